/*
 * Declares an axis-aligned 2D box on top of Envelope2D. It narrows the return types of scale,
 * translate and copy to BBox2D and adds setters for the south-west and north-east corners that
 * return a BBox2D.
 */
package teldedex.geometry;

import java.util.List;

import teldedex.commons.unit.DimensionUnit;

public interface BBox2D extends Envelope2D {

    @Override
    ShapeUnit getShapeUnit();

    @Override
    DimensionUnit getDimensionUnit();

    BBox2D scale(double k);

    BBox2D translate(double... vector);

    List<Point2D> getBounds();

    boolean isBounded();

    BBox2D copy();

    BBox2D setSouthWest(Point2D southWest);

    BBox2D setNorthEast(Point2D northEast);

    Point2D getNorthWest();

    Point2D getSouthEast();

    Point2D getNorthEast();

    Point2D getSouthWest();

    double getArea();

    double getHeight();

    double getWidth();

    Point2D getCentroid();
}
