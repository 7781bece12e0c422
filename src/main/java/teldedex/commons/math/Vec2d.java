/*
 * Immutable 2D vector of doubles whose operations each return a new instance. getNorm is the
 * square root of the self dot product, distanceTo is the norm of the difference, and
 * getCrossProduct gives the signed turn of three points.
 */
package teldedex.commons.math;

public final class Vec2d {

    public final double x;
    public final double y;

    public Vec2d(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public Vec2d sub(final Vec2d _other) {
        return new Vec2d(x - _other.x, y - _other.y);
    }

    public Vec2d scale(final double _k) {
        return new Vec2d(x * _k, y * _k);
    }

    public double getDotProduct(final Vec2d _other) {
        return x * _other.x + y * _other.y;
    }

    /**
     * (a − this) × (b − this): positive when this, a, b turn counter-clockwise, zero when they lie
     * on one line.
     */
    public double getCrossProduct(final Vec2d _a, final Vec2d _b) {
        return (_a.x - x) * (_b.y - y) - (_a.y - y) * (_b.x - x);
    }

    public double getNorm() {
        return Math.sqrt(getDotProduct(this));
    }

    public Vec2d getNormalized() {
        // A zero vector has norm 0, so the factor is infinity and every component becomes NaN.
        return scale(1d / getNorm());
    }

    public double distanceTo(final Vec2d _other) {
        return sub(_other).getNorm();
    }
}
