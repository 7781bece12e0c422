/*
 * Declares a 2D rectangular envelope read through its four compass corners, centroid, width,
 * height and area; Intersector builds its x and y intervals from the south-west and north-east
 * corners.
 */
package teldedex.geometry;

import java.util.List;

import teldedex.commons.unit.DimensionUnit;

public interface Envelope2D extends Shape {

    Point2D getCentroid();

    double getWidth();

    double getHeight();

    double getArea();

    Point2D getSouthWest();

    Point2D getNorthEast();

    Point2D getSouthEast();

    Point2D getNorthWest();

    Envelope2D copy();

    boolean isBounded();

    List<Point2D> getBounds();

    Envelope2D translate(double... vector);

    Envelope2D scale(double k);

    DimensionUnit getDimensionUnit();

    ShapeUnit getShapeUnit();
}
