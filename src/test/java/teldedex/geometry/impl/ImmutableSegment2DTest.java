/*
 * Checks segments built from an x1, y1, x2, y2 array. onRange tests nearness to the segment's
 * line, even past its ends, while inRange tests the position along the segment and, given a
 * tolerance, also nearness to the line. Direction, both angles, length, middle and bounds are
 * checked too.
 */
package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import teldedex.geometry.Segment2D;
import teldedex.geometry.ShapeFactory;

class ImmutableSegment2DTest {

    @Test
    void inRangeWithToleranceTakesTheEndsX() {
        Segment2D _segment = ShapeFactory.newImmutableSegment2D(new double[] {0, 0, 8, 2});

        // (6,1.5) sits on y = x/4 inside the span 0..8; (10,2.5) is on that line but past the end,
        // and (4,3) is inside the span but off the line, so both fail.
        assertTrue(_segment.inRange(new ImmutablePoint2D(6, 1.5), 0.1));
        assertFalse(_segment.inRange(new ImmutablePoint2D(10, 2.5), 0.1));
        assertFalse(_segment.inRange(new ImmutablePoint2D(4, 3), 0.1));
    }

    @Test
    void verticalSegmentIsMeasuredAcross() {
        Segment2D _segment = ShapeFactory.newImmutableSegment2D(new double[] {3, 0, 3, 4});

        assertTrue(_segment.onRange(new ImmutablePoint2D(3, 2), 0.1));
        // (4,2) is 1 across from the line and (3,9) lies past the top end, so both fail under the
        // tolerance 0.1.
        assertFalse(_segment.onRange(new ImmutablePoint2D(4, 2), 0.1));
        assertTrue(_segment.inRange(new ImmutablePoint2D(3, 2), 0.1));
        assertFalse(_segment.inRange(new ImmutablePoint2D(3, 9), 0.1));
    }

    @Test
    void segmentsRangeAngleAndMeasure() {
        Segment2D _segment = ShapeFactory.newImmutableSegment2D(new double[] {0, 0, 3, 4});

        // (6,8) is twice the end (3,4), so onRange holds on the line past the segment; (1,2) is
        // off the line.
        assertTrue(_segment.onRange(new ImmutablePoint2D(6, 8), 0.01));
        assertFalse(_segment.onRange(new ImmutablePoint2D(1, 2), 0.01));
        // without a tolerance only the position along the segment counts
        assertTrue(_segment.inRange(new ImmutablePoint2D(3, 0)));
        assertFalse(_segment.inRange(new ImmutablePoint2D(-1, 0)));
        // The direction is the unit vector (3,4)/5.
        assertEquals(0.6, _segment.direction().getX(), 1e-9);
        assertEquals(0.8, _segment.direction().getY(), 1e-9);
        // horizontalAngle is in degrees from the x-axis, while verticalAngle, atan2(3,4), stays in
        // radians and is taken from the y-axis.
        assertEquals(Math.toDegrees(Math.atan2(4, 3)), _segment.horizontalAngle(), 1e-9);
        assertEquals(Math.atan2(3, 4), _segment.verticalAngle(), 1e-9);
        assertEquals(5, _segment.getLength(), 1e-9);
        assertEquals(new ImmutablePoint2D(1.5, 2), _segment.getMiddle());
        // Bounds take the minimum and maximum of each coordinate, so ends (3,0) and (0,4) give
        // (0,0) and (3,4), neither of them an end.
        assertEquals(List.of(new ImmutablePoint2D(0, 0), new ImmutablePoint2D(3, 4)),
                ShapeFactory.newImmutableSegment2D(new double[] {3, 0, 0, 4}).getBounds());
    }
}
