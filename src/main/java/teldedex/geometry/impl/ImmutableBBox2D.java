/*
 * An axis-aligned rectangle held as two corner points: south-west holds the minimum x and y,
 * north-east the maximum. Width, height, area, the other two corners and the centroid are all
 * computed from those two stored corners. The constructors store the corners as given and never
 * reorder them, so passing corners the wrong way round gives negative width or height. Every
 * change (scale, translate, setSouthWest, setNorthEast) builds a new box and leaves this one
 * untouched.
 */
package teldedex.geometry.impl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import teldedex.commons.math.Interval;
import teldedex.commons.unit.DimensionUnit;
import teldedex.geometry.BBox2D;
import teldedex.geometry.Point2D;
import teldedex.geometry.ShapeUnit;

public class ImmutableBBox2D implements BBox2D, Serializable {

    private final Point2D _southWest;
    private final Point2D _northEast;

    public ImmutableBBox2D(double x0, double y0, double x1, double y1) {
        // Corners from raw coordinates are wrapped in ImmutablePoint2D, so equals here compares
        // them as ImmutablePoint2D values.
        _southWest = new ImmutablePoint2D(x0, y0);
        _northEast = new ImmutablePoint2D(x1, y1);
    }

    public ImmutableBBox2D(Point2D _southWest, Point2D _northEast) {
        // The references are stored as given, so the box is only as unchanging as the Point2D
        // objects passed in.
        this._southWest = _southWest;
        this._northEast = _northEast;
    }

    public ImmutableBBox2D(BBox2D bBox2D) {
        this._southWest = bBox2D.getSouthWest();
        this._northEast = bBox2D.getNorthEast();
    }

    protected final Point2D[] _fixBoundings(Point2D first, Point2D second) {
        Interval _xAxisIntval = new Interval(first.getX(), second.getX());
        Interval _yAxisIntval = new Interval(first.getY(), second.getY());
        Point2D _sw = new ImmutablePoint2D(_xAxisIntval.getLeft(), _yAxisIntval.getLeft());
        Point2D _ne = new ImmutablePoint2D(_xAxisIntval.getRight(), _yAxisIntval.getRight());
        return new Point2D[]{_sw, _ne};
    }

    @Override
    public ImmutableBBox2D scale(double scaleFactor) {
        // Both corners are multiplied about the coordinate origin, not about the centroid: box
        // (1,1)-(2,3) scaled by 2 becomes (2,2)-(4,6).
        Point2D sw = getSouthWest().scale(scaleFactor);
        Point2D ne = getNorthEast().scale(scaleFactor);
        return new ImmutableBBox2D(sw, ne);
    }

    @Override
    public ImmutableBBox2D translate(double... args) {
        // ImmutablePoint2D.translate with one value shifts both axes by it, and with two shifts x
        // and y separately; each corner moves by the same offset, so width and height stay the
        // same.
        Point2D sw = getSouthWest().translate(args);
        Point2D ne = getNorthEast().translate(args);
        return new ImmutableBBox2D(sw, ne);
    }

    @Override
    public List<Point2D> getBounds() {
        return Arrays.asList(getSouthWest(), getNorthEast());
    }

    @Override
    public ImmutableBBox2D copy() {
        return new ImmutableBBox2D(getSouthWest(), getNorthEast());
    }

    @Override
    public BBox2D setSouthWest(Point2D point2D) {
        return new ImmutableBBox2D(point2D, getNorthEast());
    }

    @Override
    public BBox2D setNorthEast(Point2D point2D) {
        return new ImmutableBBox2D(getSouthWest(), point2D);
    }

    @Override
    public Point2D getNorthWest() {
        // The north-west corner has the south-west x and y plus height, which is the north-east y.
        return new ImmutablePoint2D(_southWest.getX(), _southWest.getY() + getHeight());
    }

    @Override
    public Point2D getSouthEast() {
        return new ImmutablePoint2D(_southWest.getX() + getWidth(), _southWest.getY());
    }

    @Override
    public Point2D getNorthEast() {
        // Returns a new point on each call, so callers never get the stored corner itself.
        return new ImmutablePoint2D(_northEast);
    }

    @Override
    public Point2D getSouthWest() {
        return new ImmutablePoint2D(_southWest);
    }

    @Override
    public Point2D getCentroid() {
        // Midpoint of the two corners: for (1,1)-(3,5), width 2 and height 4 give (2,3).
        double _dx = _southWest.getX() + (getWidth() * 0.5);
        double _dy = _southWest.getY() + (getHeight() * 0.5);
        return new ImmutablePoint2D(_dx, _dy);
    }

    @Override
    public ShapeUnit getShapeUnit() {
        return ShapeUnit.ENVELOPE;
    }

    @Override
    public DimensionUnit getDimensionUnit() {
        return DimensionUnit.TWO;
    }

    @Override
    public boolean isBounded() {
        return true;
    }

    @Override
    public double getArea() {
        // Example: (0,0)-(4,8) gives 4 * 8 = 32; reversed corners give a negative width or height,
        // and then a negative or sign-flipped area.
        return getWidth() * getHeight();
    }

    @Override
    public double getHeight() {
        return _northEast.getY() - _southWest.getY();
    }

    @Override
    public double getWidth() {
        return _northEast.getX() - _southWest.getX();
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The same fields as equals, so equal boxes get equal hashes.
        hash = 67 * hash + Objects.hashCode(this._southWest);
        hash = 67 * hash + Objects.hashCode(this._northEast);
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
        // getClass rather than instanceof, so a subclass instance never equals an ImmutableBBox2D.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ImmutableBBox2D other = (ImmutableBBox2D) obj;
        if (!Objects.equals(this._southWest, other._southWest)) {
            return false;
        }
        if (!Objects.equals(this._northEast, other._northEast)) {
            return false;
        }
        return true;
    }
}
