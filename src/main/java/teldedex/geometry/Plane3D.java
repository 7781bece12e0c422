package teldedex.geometry;

import java.util.List;

import teldedex.commons.math.Vec3d;
import teldedex.commons.unit.DimensionUnit;

/**
 * An infinite plane in 3D space represented by a normal vector and a signed distance to the origin.
 *
 */
public interface Plane3D extends Shape {
        
    /**
     * Rotates this plane using the specified axis angles.
     *
     * @param angles the angles to rotate along (x, y, z axis)
     * @return a new rotated {@code Plane3D}
     */    
    Plane3D rotate(Vec3d angles);
    
    /**
     * Returns the signed distance from a point to the plane.
     * 
     * @param point the point to compute the distance from
     * @return the signed distance between the point and the plane
     */
    double distanceTo(Vec3d point);

    /**
     * Returns the direction of the plane's normal.
     *
     * @return the normal vector of this plane.
     */
    Vec3d getNormal();
    
    /**
     * Returns a plane equivalent to this one, but with a normalized normal vector.
     * Aka a unit vector
     * 
     * @return a new plane with the same direction, but normalized.
     */
    Plane3D getNormalized();

    /**
     * Returns the signed distance from the origin to the plane.
     * 
     * @return the distance scalar 'd' in the plane equation.
     */
    double getDistance();

    /**
     * Returns a separate plane, so changes to the copy never reach this one.
     */
    @Override
    Plane3D copy();

    /**
     * Always false for an infinite plane is the expected answer, though the implementation
     * decides.
     */
    @Override
    boolean isBounded();

    @Override
    List<Point3D> getBounds();

    /**
     * The offset is given per axis, so three values are expected for a 3D plane.
     */
    @Override
    Plane3D translate(double... target);

    /**
     * Returns a new plane rather than changing this one, matching the other operations here.
     */
    @Override
    Plane3D scale(double factor);
    
    @Override
    DimensionUnit getDimensionUnit();

    @Override
    ShapeUnit getShapeUnit();
}
