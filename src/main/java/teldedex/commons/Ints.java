/*
 * Integer equality as a plain ==, with no tolerance.
 */
package teldedex.commons;

public final class Ints {

    private Ints() {}

    public static boolean isEqual(final int _a, final int _b) {
        return _a == _b;
    }
}
