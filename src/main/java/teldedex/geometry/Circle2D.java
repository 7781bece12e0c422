/*
 * Declares a circle in the plane by center and radius, with area, extent and angle to another
 * circle; copy, translate and scale all return Circle2D.
 */
package teldedex.geometry;

import java.util.List;

import teldedex.commons.unit.DimensionUnit;

public interface Circle2D extends Shape {

    double getArea();

    double angleTo(Circle2D circle);

    Point2D getCenter();

    double getRadius();

    double getWidth();

    double getHeight();

    Circle2D copy();

    boolean isBounded();

    List<Point2D> getBounds();

    Circle2D translate(double... vector);

    Circle2D scale(double k);

    DimensionUnit getDimensionUnit();

    ShapeUnit getShapeUnit();
}
