/*
 * A 2D point with final x and y, plus helpers that relate it to other points: ccw turns
 * orientation into −1, 0 or 1, isBetween uses ccw and then checks the coordinate range, and
 * directionTo maps the offset to a compass direction. isCollinearWith, the centroid, the angle and
 * the distance work through Vec2d or direct arithmetic. Setters, scale and translate always return
 * new instances. equals and hashCode compare the exact bit patterns of the coordinates.
 */
package teldedex.geometry.impl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import teldedex.commons.Doubles;
import teldedex.commons.Objects;
import teldedex.commons.math.Vec2d;
import teldedex.commons.unit.DirectionUnit;
import teldedex.geometry.Point2D;

public class ImmutablePoint2D implements Point2D, Serializable {

    private final double x;
    private final double y;

    public ImmutablePoint2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public ImmutablePoint2D(Point2D point2D) {
        this.x = point2D.getX();
        this.y = point2D.getY();
    }

    @Override
    public int ccw(final Point2D _p0, final Point2D _p1) {
        Vec2d _v0 = this.toVector();
        Vec2d _v1 = _p0.toVector();
        Vec2d _v2 = _p1.toVector();

        double _crossP = _v0.getCrossProduct(_v1, _v2);
        if (Doubles.isSmaller(_crossP, 0d)) {
            return -1;
        } else if (Doubles.isGreater(_crossP, 0d)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean isBetween(Point2D _p0, Point2D _p1) {
        // A point that ccw does not rate as 0 is off the line through _p0 and _p1, so it cannot
        // lie on the segment.
        if (!Doubles.isEqual(this.ccw(_p0, _p1), 0d)) {
            return false;
        }
        
        boolean _sameX = Doubles.isEqual(_p0.getX(), _p1.getX());
        boolean _sameY = Doubles.isEqual(_p0.getY(), _p1.getY());
        // When both endpoints coincide, the segment is a single point, and only that exact point
        // lies between them.
        if (_sameX && _sameY) { // degenerate case
            return Doubles.isEqual(_p0.getX(), this.getX()) && Doubles.isEqual(_p0.getY(), this.getY());
        }
        // non-degenerate cases
        if (!_sameX) { // not vertical
            // The point is already known to be collinear, so a range check on one axis is enough;
            // both orders are tested so the endpoints can come in either order. Example: p0=(4,0),
            // p1=(0,0), this=(2,0) fails _ascending but passes _descending.
            boolean _ascending = Doubles.isSmallerEqual(_p0.getX(), this.getX());
            _ascending = _ascending && Doubles.isSmallerEqual(this.getX(), _p1.getX());
            boolean _descending = Doubles.isGreaterEqual(_p0.getX(), this.getX());
            _descending = _descending && Doubles.isGreaterEqual(this.getX(), _p1.getX());
            return _ascending || _descending;
        } else { // vertical line
            // Equal x on both endpoints means a vertical segment, where x cannot tell points
            // apart, so y is checked instead.
            boolean _ascending = Doubles.isSmallerEqual(_p0.getY(), this.getY());
            _ascending = _ascending && Doubles.isSmallerEqual(this.getY(), _p1.getY());
            boolean _descending = Doubles.isGreaterEqual(_p0.getY(), this.getY());
            _descending = _descending && Doubles.isGreaterEqual(this.getY(), _p1.getY());
            return _ascending || _descending;
        }
    }

    protected DirectionUnit directionTo(Point2D _p0, Point2D _p1) {
        // Only the signs of the offset p1 − p0 matter: (0,0) to (3,−2) has positive x and negative
        // y and gives SOUTH_EAST.
        Point2D difference = new ImmutablePoint2D(_p1.getX() - _p0.getX(), _p1.getY() - _p0.getY());
        boolean _zeroX = Doubles.isEqual(difference.getX(), 0d);
        boolean _zeroY = Doubles.isEqual(difference.getY(), 0d);
        if (_zeroX && _zeroY) {
            // Identical points have no direction, so callers must handle a null result.
            return null;
        } else if (_zeroX) {
            return Doubles.isGreater(difference.getY(), 0d) ? DirectionUnit.NORTH : DirectionUnit.SOUTH;
        } else if (_zeroY) {
            return Doubles.isGreater(difference.getX(), 0d) ? DirectionUnit.EAST : DirectionUnit.WEST;
        } else {
            boolean _north = Doubles.isGreater(difference.getY(), 0d);
            if (Doubles.isGreater(difference.getX(), 0d)) {
                // _north picks between NORTH and SOUTH
                return _north ? DirectionUnit.NORTH_EAST : DirectionUnit.SOUTH_EAST;
            } else {
                return _north ? DirectionUnit.NORTH_WEST : DirectionUnit.SOUTH_WEST;
            }
        }
    }

    @Override
    public DirectionUnit directionTo(Point2D point2D) {
        return this.directionTo(this, point2D);
    }

    protected boolean isCollinearWith(Point2D _thePoint, Point2D _p0, Point2D _p1) {
        Vec2d _v0 = _thePoint.toVector();
        Vec2d _v1 = _p0.toVector();
        Vec2d _v2 = _p1.toVector();

        // A fixed 1e-8 cutoff on the absolute cross product, not the Doubles sign tests that ccw
        // uses.
        return Doubles.isSmaller(Math.abs(_v0.getCrossProduct(_v1, _v2)), 1e-8);
    }

    @Override
    public boolean isCollinearWith(Point2D p0, Point2D p1) {
        return isCollinearWith(this, p0, p1);
    }

    @Override
    public Point2D centroidOf(List<Point2D> _points) {
        double _meanX = 0d, _meanY = 0d;
        for (int i = 0; i < _points.size(); i++) {
            _meanX += _points.get(i).getX();
            _meanY += _points.get(i).getY();
        }
        _meanX /= _points.size();
        _meanY /= _points.size();
        return new ImmutablePoint2D(_meanX, _meanY);
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public double angleTo(Point2D point2D) {
        double _dx = point2D.getX() - x;
        double _dy = point2D.getY() - y;
        // atan2 of the offset, converted to degrees in (−180, 180]: from (0,0), the point (0,1)
        // gives 90 and (−1,0) gives 180.
        double theta = Math.atan2(_dy, _dx);
        return Math.toDegrees(theta);
    }

    @Override
    public double distanceTo(Point2D point2D) {
        Vec2d _vec0 = this.toVector();
        Vec2d _vec1 = point2D.toVector();
        return _vec0.distanceTo(_vec1);
    }

    @Override
    public double[] toArray() {
        return new double[]{x, y};
    }

    @Override
    public Vec2d toVector() {
        return new Vec2d(x, y);
    }

    @Override
    public boolean isBounded() {
        return true;
    }

    @Override
    public Point2D setX(double x) {
        return new ImmutablePoint2D(x, getY());
    }

    @Override
    public Point2D setY(double y) {
        return new ImmutablePoint2D(getX(), y);
    }

    @Override
    public Point2D scale(double scaleFactor) {
        return new ImmutablePoint2D(this.getX() * scaleFactor, this.getY() * scaleFactor);
    }

    @Override
    public Point2D translate(double... args) {
        // A null or empty argument list returns an unchanged copy.
        if (Objects.isNull(args) || args.length == 0) {
            return this.copy();
        }

        // A single value shifts both axes by the same amount: (1,2) translated by 3 gives (4,5).
        // With two or more values only the first two are used.
        if (args.length == 1) {
            double newX = this.getX() + args[0];
            double newY = this.getY() + args[0];
            return new ImmutablePoint2D(newX, newY);
        } else {
            double newX = this.getX() + args[0];
            double newY = this.getY() + args[1];
            return new ImmutablePoint2D(newX, newY);
        }
    }

    @Override
    public List<Point2D> getBounds() {
        return Arrays.asList(new ImmutablePoint2D(x, x), new ImmutablePoint2D(y, y));
    }

    @Override
    public Point2D copy() {
        return new ImmutablePoint2D(getX(), getY());
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Folds each coordinate's 64-bit pattern into an int, matching the bit comparison in
        // equals.
        hash = 79 * hash + (int) (Double.doubleToLongBits(this.x) ^ (Double.doubleToLongBits(this.x) >>> 32));
        hash = 79 * hash + (int) (Double.doubleToLongBits(this.y) ^ (Double.doubleToLongBits(this.y) >>> 32));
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
        final ImmutablePoint2D other = (ImmutablePoint2D) obj;
        // Bit-pattern comparison makes 0.0 and −0.0 unequal and NaN equal to NaN, and keeps equals
        // consistent with hashCode.
        if (Double.doubleToLongBits(this.x) != Double.doubleToLongBits(other.x)) {
            return false;
        }
        if (Double.doubleToLongBits(this.y) != Double.doubleToLongBits(other.y)) {
            return false;
        }
        return true;
    }
}
