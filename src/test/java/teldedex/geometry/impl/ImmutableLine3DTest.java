package teldedex.geometry.impl;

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
        assertTrue(_xAxis.skew(_above));
        assertFalse(_xAxis.skew(_meeting));
        assertFalse(_xAxis.skew(_opposite));
    }
}
