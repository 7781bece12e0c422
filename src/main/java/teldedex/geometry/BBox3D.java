/*
 * Declares a 3D box on top of Envelope3D and adds union with another box. It narrows scale,
 * translate and copy to return BBox3D, so calls can be chained.
 */
package teldedex.geometry;

import java.util.List;

import teldedex.commons.unit.DimensionUnit;

public interface BBox3D extends Envelope3D {

    BBox3D union(final BBox3D _env3);

    @Override
    ShapeUnit getShapeUnit();

    @Override
    DimensionUnit getDimensionUnit();

    BBox3D scale(double k);

    BBox3D translate(double... vector);

    List<Point3D> getBounds();

    boolean isBounded();

    BBox3D copy();

    double getDepth();

    double getHeight();

    double getWidth();

    Point3D getCentroid();

    double getVolume();
}
