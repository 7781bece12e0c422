/*
 * Checks a two-dimensional box built from a flat array read as south-west x, y then north-east x,
 * y. It covers the four corner getters, width, height, area and centroid, and checks that
 * setSouthWest, setNorthEast, translate and scale return boxes equal to freshly built ones, while
 * the same _box keeps its values for each later assertion.
 */
package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import teldedex.geometry.BBox2D;
import teldedex.geometry.ShapeFactory;

class ImmutableBBox2DTest {

    @Test
    void boxesMeasureAndMove() {
        BBox2D _box = ShapeFactory.newImmutableBBox2D(new double[] {1, 1, 3, 5});

        assertEquals(List.of(new ImmutablePoint2D(1, 1), new ImmutablePoint2D(3, 1), new ImmutablePoint2D(3, 5), new ImmutablePoint2D(1, 5)),
                List.of(_box.getSouthWest(), _box.getSouthEast(), _box.getNorthEast(), _box.getNorthWest()));
        assertEquals(List.of(2d, 4d, 8d), List.of(_box.getWidth(), _box.getHeight(), _box.getArea()));
        assertEquals(new ImmutablePoint2D(2, 3), _box.getCentroid());
        assertEquals(ShapeFactory.newImmutableBBox2D(new double[] {0, 0, 3, 5}), _box.setSouthWest(new ImmutablePoint2D(0, 0)));
        assertEquals(ShapeFactory.newImmutableBBox2D(new double[] {1, 1, 4, 4}), _box.setNorthEast(new ImmutablePoint2D(4, 4)));
        assertEquals(ShapeFactory.newImmutableBBox2D(new double[] {2, 3, 4, 7}), _box.translate(1, 2));
        // Scaling by 2 multiplies both corners, (1,1) to (2,2) and (3,5) to (6,10), so the box
        // grows away from the origin rather than about its centroid.
        assertEquals(ShapeFactory.newImmutableBBox2D(new double[] {2, 2, 6, 10}), _box.scale(2));
    }
}
