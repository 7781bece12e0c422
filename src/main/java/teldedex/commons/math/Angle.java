/*
 * Angle stored in degrees only; fromRadian converts with Math.toDegrees, so π radians is kept as
 * 180.
 */
package teldedex.commons.math;

public final class Angle {

    public final double degree;

    private Angle(final double _degree) {
        this.degree = _degree;
    }

    public static Angle fromDegree(final double _degree) {
        return new Angle(_degree);
    }

    public static Angle fromRadian(final double _radian) {
        return new Angle(Math.toDegrees(_radian));
    }
}
