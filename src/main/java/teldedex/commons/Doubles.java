package teldedex.commons;

/**
 * Comparisons of doubles: isEqual holds within TOLERANCE, isSmaller and isGreater are strict, and
 * the -Equal forms are the strict test or isEqual.
 */
public final class Doubles {

    private static final double TOLERANCE = 1e-9;

    private Doubles() {}

    public static boolean isEqual(final double _a, final double _b) {
        return Math.abs(_a - _b) <= TOLERANCE;
    }

    public static boolean isSmaller(final double _a, final double _b) {
        return _a < _b;
    }

    public static boolean isGreater(final double _a, final double _b) {
        return _a > _b;
    }

    public static boolean isSmallerEqual(final double _a, final double _b) {
        return isSmaller(_a, _b) || isEqual(_a, _b);
    }

    public static boolean isGreaterEqual(final double _a, final double _b) {
        return isGreater(_a, _b) || isEqual(_a, _b);
    }
}
