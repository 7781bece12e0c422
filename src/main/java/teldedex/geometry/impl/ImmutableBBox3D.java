/*
 * Boxes come from two corner points, or from an origin plus extents. union, scale and translate
 * derive new corners from these two points. Sizes, centroid and volume are recomputed from corner
 * differences on each call, with nothing cached. The corners are never reordered, so the sizes are
 * non-negative only when the first point is the lower one on every axis.
 */
package teldedex.geometry.impl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import teldedex.commons.unit.DimensionUnit;
import teldedex.geometry.BBox3D;
import teldedex.geometry.Point3D;
import teldedex.geometry.ShapeUnit;

/**
 * Axis-aligned 3D box held as its lower and upper corners; width runs along x, height along y and
 * depth along z. Every change builds a new box.
 */
public class ImmutableBBox3D implements BBox3D, Serializable {

    /**
     * Lower corner; getBounds lists it first.
     */
    private final Point3D _low;
    /**
     * Upper corner; getBounds lists it second.
     */
    private final Point3D _upp;

    public ImmutableBBox3D(Point3D _low, Point3D _upp) {
        this._low = _low;
        this._upp = _upp;
    }

    /**
     * The upper corner is the origin moved by the extents: (0,0,0) with 1, 2, 3 gives (1,2,3), as
     * the factory test expects.
     */
    public ImmutableBBox3D(Point3D _origin, double _width, double _height, double _depth) {
        this(_origin, _origin.translate(_width, _height, _depth));
    }

    @Override
    public BBox3D union(final BBox3D _env3) {
        // Reads the other box's corners by position, index 0 as lower and 1 as upper, matching the
        // order this class's getBounds returns.
        final List<Point3D> _otherBounds = _env3.getBounds();
        final Point3D _otherLow = _otherBounds.get(0);
        final Point3D _otherUpp = _otherBounds.get(1);
        // Per-axis minimum of the lower corners and maximum of the upper ones: (0,0,0)–(1,1,1)
        // with (2,−1,0)–(3,0,2) gives (0,−1,0)–(3,1,2).
        final Point3D _unionLow = new ImmutablePoint3D(Math.min(_low.getX(), _otherLow.getX()),
                Math.min(_low.getY(), _otherLow.getY()), Math.min(_low.getZ(), _otherLow.getZ()));
        final Point3D _unionUpp = new ImmutablePoint3D(Math.max(_upp.getX(), _otherUpp.getX()),
                Math.max(_upp.getY(), _otherUpp.getY()), Math.max(_upp.getZ(), _otherUpp.getZ()));
        return new ImmutableBBox3D(_unionLow, _unionUpp);
    }

    @Override
    public ShapeUnit getShapeUnit() {
        return ShapeUnit.ENVELOPE;
    }

    @Override
    public DimensionUnit getDimensionUnit() {
        return DimensionUnit.THREE;
    }

    @Override
    public ImmutableBBox3D scale(double scaleFactor) {
        return new ImmutableBBox3D(_low.scale(scaleFactor), _upp.scale(scaleFactor));
    }

    @Override
    public ImmutableBBox3D translate(double... args) {
        return new ImmutableBBox3D(_low.translate(args), _upp.translate(args));
    }

    @Override
    public List<Point3D> getBounds() {
        // Lower corner first, then upper; union depends on this order.
        return Arrays.asList(_low, _upp);
    }

    @Override
    public boolean isBounded() {
        return true;
    }

    @Override
    public ImmutableBBox3D copy() {
        return new ImmutableBBox3D(_low, _upp);
    }

    @Override
    public double getDepth() {
        return _upp.getZ() - _low.getZ();
    }

    @Override
    public double getHeight() {
        return _upp.getY() - _low.getY();
    }

    @Override
    public double getWidth() {
        return _upp.getX() - _low.getX();
    }

    @Override
    public Point3D getCentroid() {
        // Midpoint on each axis: corners (0,−1,2) and (3,1,5) give (1.5,0,3.5).
        return new ImmutablePoint3D(_low.getX() + (getWidth() * 0.5), _low.getY() + (getHeight() * 0.5),
                _low.getZ() + (getDepth() * 0.5));
    }

    @Override
    public double getVolume() {
        // Product of the three extents, so a box that is flat on any axis has volume 0.
        return getWidth() * getHeight() * getDepth();
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hashCode yields 0 for a null corner instead of throwing.
        hash = 67 * hash + Objects.hashCode(this._low);
        hash = 67 * hash + Objects.hashCode(this._upp);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ImmutableBBox3D other = (ImmutableBBox3D) obj;
        // Objects.equals treats two null corners as equal and otherwise defers to Point3D.equals.
        if (!Objects.equals(this._low, other._low)) {
            return false;
        }
        if (!Objects.equals(this._upp, other._upp)) {
            return false;
        }
        return true;
    }
}
