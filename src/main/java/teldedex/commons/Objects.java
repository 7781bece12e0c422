/*
 * Null test that is true only for the null reference.
 */
package teldedex.commons;

public final class Objects {

    private Objects() {}

    public static boolean isNull(final Object _obj) {
        return _obj == null;
    }
}
