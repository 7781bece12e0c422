/*
 * Declares a 3D line given by an origin and a direction vector, with distance, parallel and skew
 * tests against points and other lines.
 */
package teldedex.geometry;

import java.util.List;

import teldedex.commons.math.Vec3d;
import teldedex.commons.unit.DimensionUnit;

public interface Line3D extends Shape {

    boolean skew(Line3D _line3);

    double distanceTo(Point3D _p);

    double orthogonalDistanceTo(Point3D _p);

    /**
     * Returns a scalar parameter along the line that point turns back into a position, as
     * Intersector.nearestPoint does.
     */
    double project(Point3D _p);

    Point3D point(double _t);

    boolean isParallel(Line3D _line3);

    Point3D getOrigin();

    Vec3d getDirection();

    Line3D copy();

    boolean isBounded();

    List<Point3D> getBounds();

    Line3D translate(double... vector);

    Line3D scale(double k);

    DimensionUnit getDimensionUnit();

    ShapeUnit getShapeUnit();


}
