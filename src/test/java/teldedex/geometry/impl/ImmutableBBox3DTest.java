/*
 * Checks a three-dimensional box built from a corner with width, height and depth, or from two
 * corner triples. It covers union, volume, centroid and extents, and translate and scale, whose
 * results are compared through the low and high corners that getBounds returns.
 */
package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import teldedex.geometry.BBox3D;
import teldedex.geometry.ShapeFactory;

class ImmutableBBox3DTest {

    @Test
    void boxesUniteMeasureAndMove() {
        BBox3D _box = ShapeFactory.newImmutableBBox3D(ShapeFactory.newImmutablePoint3D(0, 0, 0), 2, 3, 4);
        BBox3D _other = ShapeFactory.newImmutableBBox3D(new double[][] {{1, -1, 2}, {5, 1, 3}});

        // The union takes each axis's minimum and maximum over both boxes: (0,-1,0) and (5,3,4).
        assertEquals(List.of(new ImmutablePoint3D(0, -1, 0), new ImmutablePoint3D(5, 3, 4)), _box.union(_other).getBounds());
        assertEquals(24, _box.getVolume(), 1e-9);
        assertEquals(new ImmutablePoint3D(1, 1.5, 2), _box.getCentroid());
        assertEquals(List.of(2d, 3d, 4d), List.of(_box.getWidth(), _box.getHeight(), _box.getDepth()));
        assertEquals(List.of(new ImmutablePoint3D(1, 1, 1), new ImmutablePoint3D(3, 4, 5)), _box.translate(1).getBounds());
        assertEquals(List.of(new ImmutablePoint3D(0, 0, 0), new ImmutablePoint3D(4, 6, 8)), _box.scale(2).getBounds());
    }
}
