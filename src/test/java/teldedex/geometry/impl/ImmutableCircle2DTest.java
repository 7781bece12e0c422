/*
 * Checks a circle built from a centre x, y and radius array or from a centre point and a radius:
 * area, the angle between two centres, width and height as the diameter, bounds, and translate and
 * scale.
 */
package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import teldedex.geometry.Circle2D;
import teldedex.geometry.ShapeFactory;

class ImmutableCircle2DTest {

    @Test
    void circlesMeasureAndMove() {
        Circle2D _circle = ShapeFactory.newImmutableCircle2D(new double[] {1, 2, 2});
        Circle2D _above = ShapeFactory.newImmutableCircle2D(ShapeFactory.newImmutablePoint2D(1, 5), 1);

        assertEquals(4 * Math.PI, _circle.getArea(), 1e-9);
        // The second centre (1,5) lies straight above (1,2), so the angle is 90 degrees.
        assertEquals(90, _circle.angleTo(_above), 1e-9);
        assertEquals(4, _circle.getWidth());
        assertEquals(4, _circle.getHeight());
        assertEquals(List.of(new ImmutablePoint2D(-1, 0), new ImmutablePoint2D(3, 4)), _circle.getBounds());
        assertEquals(ShapeFactory.newImmutableCircle2D(new double[] {2, 3, 2}), _circle.translate(1));
        // Scaling by 2 doubles the centre and the radius alike.
        assertEquals(ShapeFactory.newImmutableCircle2D(new double[] {2, 4, 4}), _circle.scale(2));
    }
}
