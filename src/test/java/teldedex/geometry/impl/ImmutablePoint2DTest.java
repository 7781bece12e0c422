/*
 * Checks two-dimensional points: turn direction with ccw, whether a point lies between two others,
 * the compass direction to another point, collinearity, the centroid of a list, angle and
 * distance, and setX, setY, translate and scale. These last four return new points, so _point
 * keeps (1,2) for every assertion. A shared ORIGIN is the reference for most checks.
 */
package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import teldedex.commons.unit.DirectionUnit;
import teldedex.geometry.Point2D;
import teldedex.geometry.ShapeFactory;

class ImmutablePoint2DTest {

    /**
     * Used by all three tests, so no test may depend on anything but its coordinates (0,0).
     */
    private static final Point2D ORIGIN = ShapeFactory.newImmutablePoint2D(0, 0);

    @Test
    void pointsRelateAndMove() {
        Point2D _east = ShapeFactory.newImmutablePoint2D(1, 0);
        Point2D _north = ShapeFactory.newImmutablePoint2D(0, 1);
        Point2D _point = ShapeFactory.newImmutablePoint2D(1, 2);

        // ccw gives 1 for a left turn from east to north, −1 for the reverse, and 0 when the three
        // points lie on one line, as (0,0), (1,2) and (2,4) do.
        assertEquals(List.of(1, -1, 0), List.of(ORIGIN.ccw(_east, _north), ORIGIN.ccw(_north, _east),
                ORIGIN.ccw(_point, _point.scale(2))));
        // (1,1) lies on the segment from the origin to (2,2); (3,3) is on the same line but past
        // the end, so it is not between.
        assertTrue(ShapeFactory.newImmutablePoint2D(1, 1).isBetween(ORIGIN, ShapeFactory.newImmutablePoint2D(2, 2)));
        assertFalse(ShapeFactory.newImmutablePoint2D(3, 3).isBetween(ORIGIN, ShapeFactory.newImmutablePoint2D(2, 2)));
        // (3,-2) gives SOUTH_EAST, not EAST, though x moves farther than y.
        assertEquals(DirectionUnit.SOUTH_EAST, ORIGIN.directionTo(ShapeFactory.newImmutablePoint2D(3, -2)));
        assertTrue(ShapeFactory.newImmutablePoint2D(2, 4).isCollinearWith(ORIGIN, _point));
        assertFalse(ShapeFactory.newImmutablePoint2D(2, 3).isCollinearWith(ORIGIN, _point));
        // The centroid is the mean of the coordinates: (0+4+2)/3 = 2 and (0+0+6)/3 = 2.
        assertEquals(ShapeFactory.newImmutablePoint2D(2, 2),
                ORIGIN.centroidOf(List.of(ORIGIN, ShapeFactory.newImmutablePoint2D(4, 0), ShapeFactory.newImmutablePoint2D(2, 6))));
        assertEquals(90, ORIGIN.angleTo(_north), 1e-9);
        // (−1,0) gives 180, so angles run past 90 into the left half of the plane.
        assertEquals(180, ORIGIN.angleTo(ShapeFactory.newImmutablePoint2D(-1, 0)), 1e-9);
        assertEquals(5, ORIGIN.distanceTo(ShapeFactory.newImmutablePoint2D(3, 4)), 1e-9);
        assertEquals(ShapeFactory.newImmutablePoint2D(5, 2), _point.setX(5));
        assertEquals(ShapeFactory.newImmutablePoint2D(1, 7), _point.setY(7));
        // translate with one value adds it to both x and y; with two it shifts each axis
        // separately.
        assertEquals(ShapeFactory.newImmutablePoint2D(4, 5), _point.translate(3));
        assertEquals(ShapeFactory.newImmutablePoint2D(2, 1), _point.translate(1, -1));
        assertEquals(ShapeFactory.newImmutablePoint2D(3, 6), _point.scale(3));
    }

    @Test
    void directionToEveryCompassPointAndNone() {
        // One target per compass point: a zero x or y gives a main point, two nonzero offsets give
        // a diagonal.
        assertEquals(List.of(DirectionUnit.NORTH, DirectionUnit.SOUTH, DirectionUnit.EAST, DirectionUnit.WEST,
                DirectionUnit.NORTH_EAST, DirectionUnit.NORTH_WEST, DirectionUnit.SOUTH_EAST, DirectionUnit.SOUTH_WEST),
                List.of(ORIGIN.directionTo(ShapeFactory.newImmutablePoint2D(0, 2)), ORIGIN.directionTo(ShapeFactory.newImmutablePoint2D(0, -2)),
                        ORIGIN.directionTo(ShapeFactory.newImmutablePoint2D(2, 0)), ORIGIN.directionTo(ShapeFactory.newImmutablePoint2D(-2, 0)),
                        ORIGIN.directionTo(ShapeFactory.newImmutablePoint2D(1, 2)), ORIGIN.directionTo(ShapeFactory.newImmutablePoint2D(-1, 2)),
                        ORIGIN.directionTo(ShapeFactory.newImmutablePoint2D(1, -2)), ORIGIN.directionTo(ShapeFactory.newImmutablePoint2D(-1, -2))));
        // A zero offset has no direction, so null is returned.
        assertNull(ORIGIN.directionTo(ShapeFactory.newImmutablePoint2D(0, 0)));
    }

    @Test
    void isBetweenOnVerticalAndOnePointSegments() {
        Point2D _top = ShapeFactory.newImmutablePoint2D(0, 4);

        // The ends are given top first, so between must not depend on their order; (0,5) lies
        // above the top end.
        assertTrue(ShapeFactory.newImmutablePoint2D(0, 1).isBetween(_top, ORIGIN));
        assertFalse(ShapeFactory.newImmutablePoint2D(0, 5).isBetween(_top, ORIGIN));
        // A one-point segment contains only that point: (0,4) is between (0,4) and itself, the
        // origin is not.
        assertTrue(ShapeFactory.newImmutablePoint2D(0, 4).isBetween(_top, _top));
        assertFalse(ORIGIN.isBetween(_top, _top));
    }
}
