/*
 * Declares a 3D envelope with volume, centroid and extents on three axes; Intersector reads its
 * axis intervals from the first two points of getBounds.
 */
package teldedex.geometry;

import java.util.List;

import teldedex.commons.unit.DimensionUnit;

public interface Envelope3D extends Shape {

    double getVolume();

    Point3D getCentroid();

    double getWidth();

    double getHeight();

    double getDepth();

    Envelope3D copy();

    boolean isBounded();

    List<Point3D> getBounds();

    Envelope3D translate(double... vector);

    Envelope3D scale(double k);

    DimensionUnit getDimensionUnit();

    ShapeUnit getShapeUnit();
}
