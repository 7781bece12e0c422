/*
 * Checks the segment from (0,0,0) to (4,0,0): projection to a parameter held to 0..1, the closest
 * point and the distance, which fall back to the nearer end outside that range, the point at a
 * parameter, direction and length.
 */
package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import teldedex.commons.math.Vec3d;
import teldedex.geometry.Segment3D;
import teldedex.geometry.ShapeFactory;

class ImmutableSegment3DTest {

    private static final Segment3D SEGMENT = ShapeFactory.newImmutableSegment3D(new double[][] {{0, 0, 0}, {4, 0, 0}});

    @Test
    void segmentsProjectAndMeasure() {
        assertEquals(new ImmutablePoint3D(1, 0, 0), SEGMENT.closestPoint(new ImmutablePoint3D(1, 2, 0)));
        // (1,2,0) projects 1 along a length of 4, giving 0.25; (8,0,0) would give 2 but is held to
        // 1.
        assertEquals(0.25, SEGMENT.project(new ImmutablePoint3D(1, 2, 0)), 1e-9);
        assertEquals(1, SEGMENT.project(new ImmutablePoint3D(8, 0, 0)), 1e-9);
        assertEquals(new ImmutablePoint3D(2, 0, 0), SEGMENT.point(0.5));
        // A parameter past 1 stops at the target (4,0,0).
        assertEquals(new ImmutablePoint3D(4, 0, 0), SEGMENT.point(1.5));
        assertEquals(3, SEGMENT.distanceTo(new ImmutablePoint3D(1, 3, 0)), 1e-9);
        assertEquals(new Vec3d(1, 0, 0), SEGMENT.getDirection());
        assertEquals(4, SEGMENT.getLength(), 1e-9);
    }

    @Test
    void closestPointAndDistanceBeforeTheSourceAndPastTheTarget() {
        assertEquals(new ImmutablePoint3D(0, 0, 0), SEGMENT.closestPoint(new ImmutablePoint3D(-2, 1, 0)));
        // (−2,1,0) lies before the source, so the distance runs to (0,0,0): √(4+1) = √5.
        assertEquals(Math.sqrt(5), SEGMENT.distanceTo(new ImmutablePoint3D(-2, 1, 0)), 1e-9);
        assertEquals(new ImmutablePoint3D(4, 0, 0), SEGMENT.closestPoint(new ImmutablePoint3D(6, 0, 2)));
        // (6,0,2) lies past the target, so the distance runs to (4,0,0): √(4+4) = √8.
        assertEquals(Math.sqrt(8), SEGMENT.distanceTo(new ImmutablePoint3D(6, 0, 2)), 1e-9);
    }
}
