/*
 * Checks three-dimensional points treated as vectors from the origin: the cosine and angle between
 * them, parallel and antiparallel tests that ignore length, distance, translate by one, two or
 * three offsets, and scale. A separate test covers how angleTo stays defined at exactly 0 and 180
 * degrees.
 */
package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import teldedex.geometry.Point3D;
import teldedex.geometry.ShapeFactory;

class ImmutablePoint3DTest {

    @Test
    void pointsCompareDirectionsAndMove() {
        Point3D _xUnit = ShapeFactory.newImmutablePoint3D(1, 0, 0);
        Point3D _diagonal = ShapeFactory.newImmutablePoint3D(1, 1, 0);
        Point3D _point = ShapeFactory.newImmutablePoint3D(1, 2, 3);

        // (1,0,0)·(1,1,0) = 1 over lengths 1 and √2 gives 1/√2, the cosine of 45 degrees.
        assertEquals(1 / Math.sqrt(2), _xUnit.cosine(_diagonal), 1e-9);
        assertEquals(45, _xUnit.angleTo(_diagonal), 1e-9);
        assertEquals(90, _xUnit.angleTo(ShapeFactory.newImmutablePoint3D(0, 1, 0)), 1e-9);
        assertTrue(_xUnit.isParallel(ShapeFactory.newImmutablePoint3D(5, 0, 0)));
        assertFalse(_xUnit.isParallel(_diagonal));
        // Opposite directions are antiparallel; the same direction at a different length is
        // parallel but not antiparallel.
        assertTrue(_xUnit.isAntiParallel(ShapeFactory.newImmutablePoint3D(-2, 0, 0)));
        assertFalse(_xUnit.isAntiParallel(ShapeFactory.newImmutablePoint3D(5, 0, 0)));
        // √(1+4+4) = 3.
        assertEquals(3, ShapeFactory.newImmutablePoint3D(0, 0, 0).distanceTo(ShapeFactory.newImmutablePoint3D(1, 2, 2)), 1e-9);
        assertEquals(ShapeFactory.newImmutablePoint3D(2, 3, 4), _point.translate(1));
        // translate with two values shifts only x and y, leaving z at 3.
        assertEquals(ShapeFactory.newImmutablePoint3D(2, 3, 3), _point.translate(1, 1));
        assertEquals(ShapeFactory.newImmutablePoint3D(2, 4, 6), _point.translate(1, 2, 3));
        assertEquals(ShapeFactory.newImmutablePoint3D(2, 4, 6), _point.scale(2));
    }

    @Test
    void angleToSnapsRatiosJustPastOne() {
        // rounding puts the cosine of these pairs at ±1.0000000000000002, where acos gives NaN
        Point3D _point = ShapeFactory.newImmutablePoint3D(1, 1, 3);

        assertEquals(0, _point.angleTo(_point.scale(0.3)));
        assertEquals(180, _point.angleTo(_point.scale(-0.3)));
    }
}
