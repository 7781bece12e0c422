package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import teldedex.geometry.Segment2D;
import teldedex.geometry.ShapeFactory;

class ImmutableSegment2DTest {

    @Test
    void inRangeWithToleranceTakesTheEndsX() {
        Segment2D _segment = ShapeFactory.newImmutableSegment2D(new double[] {0, 0, 8, 2});

        assertTrue(_segment.inRange(new ImmutablePoint2D(6, 1.5), 0.1));
        assertFalse(_segment.inRange(new ImmutablePoint2D(10, 2.5), 0.1));
        assertFalse(_segment.inRange(new ImmutablePoint2D(4, 3), 0.1));
    }
}
