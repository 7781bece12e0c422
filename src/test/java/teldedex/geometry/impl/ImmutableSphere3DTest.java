package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import teldedex.geometry.ShapeFactory;
import teldedex.geometry.Sphere3D;

class ImmutableSphere3DTest {

    @Test
    void scaleScalesTheRadius() {
        Sphere3D _sphere = ShapeFactory.newImmutableSphere3D(new ImmutablePoint3D(1, 0, 0), 1);

        assertEquals(ShapeFactory.newImmutableSphere3D(new ImmutablePoint3D(2, 0, 0), 2), _sphere.scale(2));
    }
}
