package teldedex.commons.math;

import teldedex.commons.Doubles;

/**
 * Closed interval [left, right]; the constructor takes the ends in either order and keeps the
 * smaller one as left.
 */
public final class Interval {

    public final double left;
    public final double right;

    public Interval(final double _a, final double _b) {
        this.left = Math.min(_a, _b);
        this.right = Math.max(_a, _b);
    }

    public double getLeft() {
        return left;
    }

    public double getRight() {
        return right;
    }

    public boolean inRange(final double _value) {
        return Doubles.isSmallerEqual(left, _value) && Doubles.isSmallerEqual(_value, right);
    }

    public boolean intersects(final Interval _other) {
        return Doubles.isSmallerEqual(left, _other.right) && Doubles.isSmallerEqual(_other.left, right);
    }
}
