package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import teldedex.geometry.Polygon2D;
import teldedex.geometry.ShapeFactory;

class ImmutablePolygon2DTest {

    @Test
    void areaIsHalfTheAbsoluteShoelaceSum() {
        Polygon2D _counterClockwise = ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {1, 0}, {1, 1}, {0, 1}});
        Polygon2D _clockwise = ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {0, 1}, {1, 1}, {1, 0}});

        assertEquals(1, _counterClockwise.area(), 1e-9);
        assertEquals(1, _clockwise.area(), 1e-9);
    }

    @Test
    void convexityNeedsThreeVerticesAndOneTurn() {
        Polygon2D _triangle = ShapeFactory.newImmutablePolygon2D(new ImmutablePoint2D(0, 0), new ImmutablePoint2D(4, 0), new ImmutablePoint2D(0, 4));
        Polygon2D _square = ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {4, 0}, {4, 4}, {0, 4}});

        assertTrue(_triangle.isConvex());
        assertTrue(_square.isConvex());
        assertFalse(ShapeFactory.newImmutablePolygon2D(new ImmutablePoint2D(0, 0), new ImmutablePoint2D(4, 0)).isConvex());
        assertFalse(ShapeFactory.newImmutablePolygon2D(new ImmutablePoint2D(0, 0), new ImmutablePoint2D(4, 0),
                new ImmutablePoint2D(2, 2), new ImmutablePoint2D(4, 4), new ImmutablePoint2D(0, 4)).isConvex());
    }
}
