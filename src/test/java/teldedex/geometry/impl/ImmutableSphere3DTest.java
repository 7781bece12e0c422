/*
 * Checks spheres built from a centre and a radius: scale multiplies both the centre and the
 * radius, and the normal at a surface point, volume, diameter, bounds and translate are measured.
 */
package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import teldedex.commons.math.Vec3d;
import teldedex.geometry.ShapeFactory;
import teldedex.geometry.Sphere3D;

class ImmutableSphere3DTest {

    @Test
    void scaleScalesTheRadius() {
        Sphere3D _sphere = ShapeFactory.newImmutableSphere3D(new ImmutablePoint3D(1, 0, 0), 1);

        assertEquals(ShapeFactory.newImmutableSphere3D(new ImmutablePoint3D(2, 0, 0), 2), _sphere.scale(2));
    }

    @Test
    void spheresMeasureAndMove() {
        Sphere3D _sphere = ShapeFactory.newImmutableSphere3D(new ImmutablePoint3D(1, 2, 3), 2);

        // (1,2,5) sits straight above the centre (1,2,3), so the unit normal points along z.
        assertEquals(new Vec3d(0, 0, 1), _sphere.getNormal(new ImmutablePoint3D(1, 2, 5)));
        // 4/3 · π · 2³ = 32π/3.
        assertEquals(32 * Math.PI / 3, _sphere.getVolume(), 1e-9);
        assertEquals(4, _sphere.getDiameter());
        // Bounds are the centre minus and plus the radius 2 on each axis.
        assertEquals(List.of(new ImmutablePoint3D(-1, 0, 1), new ImmutablePoint3D(3, 4, 5)), _sphere.getBounds());
        assertEquals(ShapeFactory.newImmutableSphere3D(new ImmutablePoint3D(2, 3, 4), 2), _sphere.translate(1));
    }
}
