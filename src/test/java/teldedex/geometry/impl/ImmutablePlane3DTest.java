/*
 * Checks planes given either by a normal and a constant or by three points. It covers normal and
 * distance, signed point distance, normalizing, rotating by per-axis degrees, translating and
 * scaling, and the rejection of three points on one line.
 */
package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import teldedex.commons.math.Vec3d;
import teldedex.geometry.Plane3D;
import teldedex.geometry.ShapeFactory;

class ImmutablePlane3DTest {

    @Test
    void planesMeasureTurnAndMove() {
        // 2z − 10 = 0, the plane z = 5
        Plane3D _plane = ShapeFactory.newImmutablePlane3D(new Vec3d(0, 0, 2), -10);
        Plane3D _byPoints = ShapeFactory.newImmutablePlane3D(new Vec3d(0, 0, 5), new Vec3d(1, 0, 5), new Vec3d(0, 1, 5));

        assertEquals(new Vec3d(0, 0, 1), _byPoints.getNormal());
        assertEquals(-5, _byPoints.getDistance());
        // 2·3 − 10 = −4, divided by the normal length 2, gives −2, so distanceTo is signed and in
        // true length even for a normal that is not a unit vector.
        assertEquals(-2, _plane.distanceTo(new Vec3d(1, 1, 3)), 1e-9);
        assertEquals(new ImmutablePlane3D(new Vec3d(0, 0, 1), -5), _plane.getNormalized());
        // about x by 90 the normal turns to (0,−2,0), then about z by 90 to (2,0,0): the plane x = 5
        Plane3D _turned = _plane.rotate(new Vec3d(90, 0, 90));
        assertEquals(0, _turned.distanceTo(new Vec3d(5, 7, -3)), 1e-9);
        // (6,0,0) lies 1 past x = 5 on the side the turned normal points to, so the distance is
        // +1.
        assertEquals(1, _turned.distanceTo(new Vec3d(6, 0, 0)), 1e-9);
        // Translating by z 1 moves the plane to z = 6, and scaling by 2 moves it to z = 10.
        assertEquals(0, _plane.translate(0, 0, 1).distanceTo(new Vec3d(2, 3, 6)), 1e-9);
        assertEquals(0, _plane.scale(2).distanceTo(new Vec3d(2, 3, 10)), 1e-9);
    }

    @Test
    void threePointsOnOneLineLeaveNoPlane() {
        assertThrows(IllegalArgumentException.class,
                () -> ShapeFactory.newImmutablePlane3D(new Vec3d(0, 0, 0), new Vec3d(1, 1, 1), new Vec3d(2, 2, 2)));
    }
}
