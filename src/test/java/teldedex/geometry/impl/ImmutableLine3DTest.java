/*
 * Checks lines built from a point and a direction vector: parallelism, which also holds for
 * opposite directions, and skewness, then the two distance measures, projection of a point to a
 * line parameter, and the point at a parameter.
 */
package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import teldedex.commons.math.Vec3d;
import teldedex.geometry.Line3D;
import teldedex.geometry.ShapeFactory;

class ImmutableLine3DTest {

    @Test
    void parallelAndSkewLines() {
        Line3D _xAxis = ShapeFactory.newImmutableLine3D(new ImmutablePoint3D(0, 0, 0), new Vec3d(1, 0, 0));
        Line3D _above = ShapeFactory.newImmutableLine3D(new ImmutablePoint3D(0, 0, 1), new Vec3d(0, 1, 0));
        Line3D _meeting = ShapeFactory.newImmutableLine3D(new ImmutablePoint3D(0, 1, 0), new Vec3d(0, 1, 0));
        Line3D _opposite = ShapeFactory.newImmutableLine3D(new ImmutablePoint3D(0, 5, 3), new Vec3d(-2, 0, 0));

        assertTrue(_xAxis.isParallel(_opposite));
        assertFalse(_xAxis.isParallel(_above));
        // The x-axis and the line at z = 1 along y never meet and are not parallel, so they are
        // skew; the line through (0,1,0) along y is the y-axis and crosses the x-axis at the
        // origin.
        assertTrue(_xAxis.skew(_above));
        assertFalse(_xAxis.skew(_meeting));
        // Parallel lines never meet, yet skew still returns false for them.
        assertFalse(_xAxis.skew(_opposite));
    }

    @Test
    void linesMeasureAndProject() {
        Line3D _line = ShapeFactory.newImmutableLine3D(new ImmutablePoint3D(0, 0, 0), new Vec3d(2, 0, 0));

        // (3,4,0) is 4 away from the x-axis, its y offset.
        assertEquals(4, _line.distanceTo(new ImmutablePoint3D(3, 4, 0)), 1e-9);
        // |d × p − d| / |d| = |(0,0,8) − (2,0,0)| / 2
        assertEquals(Math.sqrt(17), _line.orthogonalDistanceTo(new ImmutablePoint3D(3, 4, 0)), 1e-9);
        // project returns a multiple of the direction, not a length: the foot (3,0,0) is 3 along,
        // which is 1.5 times (2,0,0), and point(1.5) maps back to that foot.
        assertEquals(1.5, _line.project(new ImmutablePoint3D(3, 4, 0)), 1e-9);
        assertEquals(new ImmutablePoint3D(3, 0, 0), _line.point(1.5));
    }
}
