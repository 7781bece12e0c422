/*
 * Declares the contract for a 3D segment between a source and a target Point3D, with queries
 * taking a Point3D or a scalar parameter and a Vec3d direction. Overrides narrow the Shape results
 * to Segment3D and the bounds to List<Point3D>.
 */
package teldedex.geometry;

import java.util.List;

import teldedex.commons.math.Vec3d;
import teldedex.commons.unit.DimensionUnit;

public interface Segment3D extends Shape {
    
    Point3D closestPoint(Point3D target);

    double project(Point3D target);

    Point3D point(double time);

    double distanceTo(Point3D target);

    Vec3d getDirection();    

    double getLength();

    Point3D getSource();

    Point3D getTarget();

    boolean isHorizontal();

    boolean isVertical();

    @Override
    Segment3D copy();

    @Override
    boolean isBounded();

    @Override
    List<Point3D> getBounds();
    
    @Override
    Segment3D translate(double... offset);

    @Override
    Segment3D scale(double factor);

    @Override
    DimensionUnit getDimensionUnit();

    @Override
    ShapeUnit getShapeUnit();
    
}
