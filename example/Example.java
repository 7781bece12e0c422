/*
 * Makes a radius-2 circle at the origin, a 4-by-4 square polygon, a unit sphere at the origin and
 * the plane z = 5. It then prints two point tests, the circle's area, whether the sphere meets the
 * plane, and the plane's signed distance from the sphere's center.
 */
import teldedex.commons.math.Vec3d;
import teldedex.geometry.Circle2D;
import teldedex.geometry.Intersector;
import teldedex.geometry.Plane3D;
import teldedex.geometry.Polygon2D;
import teldedex.geometry.ShapeFactory;
import teldedex.geometry.Sphere3D;

/**
 * Builds a few shapes through ShapeFactory and prints what Intersector and the shapes answer.
 */
public class Example {

    public static void main(String[] args) {
        // The array reads as center x, center y, radius.
        Circle2D circle = ShapeFactory.newImmutableCircle2D(new double[] {0, 0, 2});
        Polygon2D square = ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {4, 0}, {4, 4}, {0, 4}});
        Sphere3D sphere = ShapeFactory.newImmutableSphere3D(ShapeFactory.newImmutablePoint3D(0, 0, 0), 1);
        Plane3D plane = ShapeFactory.newImmutablePlane3D(new Vec3d(0, 0, 1), -5);

        System.out.println("circle contains (1, 1): " + Intersector.contains(circle, ShapeFactory.newImmutablePoint2D(1, 1)));
        System.out.println("square contains (2, 2): " + Intersector.contains(square, ShapeFactory.newImmutablePoint2D(2, 2)));
        // A radius of 2 gives π·2², about 12.57.
        System.out.println("circle area: " + circle.getArea());
        System.out.println("sphere meets plane z = 5: " + Intersector.intersects(sphere, plane));
        System.out.println("plane z = 5 from the sphere's center: " + plane.distanceTo(sphere.getCenter().toVector()));
    }
}
