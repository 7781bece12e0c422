package teldedex.geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import teldedex.commons.math.Vec3d;

class IntersectorTest {

    @Test
    void nearestPointDividesByTheSquaredNorm() {
        Line3D _line = ShapeFactory.newImmutableLine3D(ShapeFactory.newImmutablePoint3D(0, 0, 0), new Vec3d(2, 0, 0));
        Point3D _point = ShapeFactory.newImmutablePoint3D(3, 1, 0);

        assertEquals(new Vec3d(3, 0, 0), Intersector.nearestPoint(_line, _point));
        assertTrue(Intersector.intersects(ShapeFactory.newImmutableSphere3D(_point, 1.5), _line));
    }

    @Test
    void sphereMeetsPlaneByItsSignedDistance() {
        Sphere3D _atOrigin = ShapeFactory.newImmutableSphere3D(ShapeFactory.newImmutablePoint3D(0, 0, 0), 1);
        Sphere3D _below = ShapeFactory.newImmutableSphere3D(ShapeFactory.newImmutablePoint3D(0, 0, -10), 1);
        Sphere3D _near = ShapeFactory.newImmutableSphere3D(ShapeFactory.newImmutablePoint3D(0, 0, 4.5), 1);
        Plane3D _zFive = ShapeFactory.newImmutablePlane3D(new Vec3d(0, 0, 1), -5);
        Plane3D _zZero = ShapeFactory.newImmutablePlane3D(new Vec3d(0, 0, 1), 0);

        assertFalse(Intersector.intersects(_atOrigin, _zFive));
        assertFalse(Intersector.intersects(_below, _zZero));
        assertTrue(Intersector.intersects(_near, _zFive));
    }

    @Test
    void circleContainsABoxOnlyWithAllItsCorners() {
        Circle2D _circle = ShapeFactory.newImmutableCircle2D(new double[] {0, 0, 1});

        assertFalse(Intersector.contains(_circle, ShapeFactory.newImmutableBBox2D(new double[] {-10, -10, 10, 10})));
        assertTrue(Intersector.contains(_circle, ShapeFactory.newImmutableBBox2D(new double[] {-0.5, -0.5, 0.5, 0.5})));
    }

    @Test
    void polygonTestsTheEdgeBackToTheFirstVertex() {
        Polygon2D _square = ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {4, 0}, {4, 4}, {0, 4}});

        assertFalse(Intersector.contains(_square, ShapeFactory.newImmutablePoint2D(-1, 2)));
        assertTrue(Intersector.contains(_square, ShapeFactory.newImmutablePoint2D(2, 2)));
        assertTrue(Intersector.contains(_square.close(), ShapeFactory.newImmutablePoint2D(2, 2)));
    }
}
