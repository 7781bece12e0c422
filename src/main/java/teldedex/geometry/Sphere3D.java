package teldedex.geometry;

import java.util.List;

import teldedex.commons.math.Vec3d;
import teldedex.commons.unit.DimensionUnit;

/**
 * Represents a 3D sphere.
 *
 */
public interface Sphere3D extends Shape {

    /**
     * Computes the normal vector at a given point on the sphere.
     *
     * @param point the point on the sphere surface
     * @return the normal vector
     */
    Vec3d getNormal(Point3D point);

    /**
     * Returns the center of the sphere.
     *
     * @return the center point
     */
    Point3D getCenter();

    /**
     * Returns the radius of the sphere.
     *
     * @return the radius
     */
    double getRadius();

    /**
     * Returns the diameter of the sphere (2 * radius).
     *
     * @return the diameter
     */
    double getDiameter();

    /**
     * Computes the volume of the sphere.
     *
     * @return the volume
     */
    double getVolume();

    /**
     * Returns a separate sphere with the same center and radius.
     */
    @Override
    Sphere3D copy();

    @Override
    boolean isBounded();

    /**
     * The point list describes a finite extent, since a sphere is always bounded.
     */
    @Override
    List<Point3D> getBounds();

    /**
     * The offset is given per axis and moves the center; the radius stays as it is.
     */
    @Override
    Sphere3D translate(double... offset);

    /**
     * Scaling by a factor returns a new sphere instead of changing this one.
     */
    @Override
    Sphere3D scale(double factor);
    
    @Override
    DimensionUnit getDimensionUnit();

    /**
     * A sphere reports the SPHERE shape unit.
     */
    @Override
    ShapeUnit getShapeUnit();
}
