/*
 * Checks Doubles' tolerance and strict comparisons, Interval's reordering and closed ends, and the
 * turn sign of Vec2d on small hand-picked cases.
 */
package teldedex.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import teldedex.commons.math.Interval;
import teldedex.commons.math.Vec2d;

class CommonsTest {

    @Test
    void comparisonsIntervalsAndTurns() {
        // A difference of 1e-10 lies inside the 1e-9 tolerance; 1e-6 does not.
        assertTrue(Doubles.isEqual(0.9999999999, 1));
        assertFalse(Doubles.isEqual(0.999999, 1));
        assertTrue(Doubles.isGreater(1.0000000000000002, 1));
        // One ulp above 1 is strictly greater, yet it still counts as smaller-or-equal through the
        // tolerance.
        assertTrue(Doubles.isSmallerEqual(1.0000000000000002, 1));

        Interval _interval = new Interval(3, 1);
        assertEquals(1, _interval.left);
        assertEquals(3, _interval.right);
        assertTrue(_interval.inRange(1) && _interval.inRange(3));
        assertFalse(_interval.inRange(3.1));
        // The intervals only touch at 3, which counts as overlap because both ends are closed.
        assertTrue(_interval.intersects(new Interval(5, 3)));
        assertFalse(_interval.intersects(new Interval(3.5, 4)));

        Vec2d _origin = new Vec2d(0, 0);
        assertTrue(_origin.getCrossProduct(new Vec2d(1, 0), new Vec2d(0, 1)) > 0);
        assertTrue(_origin.getCrossProduct(new Vec2d(0, 1), new Vec2d(1, 0)) < 0);
        assertEquals(0, _origin.getCrossProduct(new Vec2d(1, 1), new Vec2d(2, 2)));
    }
}
