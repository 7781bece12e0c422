/*
 * Checks that each ShapeFactory overload taking points, vectors or raw arrays builds an equal
 * shape. It also checks that arrays of the wrong length are refused with IllegalArgumentException.
 * Equality rests on the shapes' equals, so these tests also fix how each array layout maps onto
 * corners, centers, radii and directions.
 */
package teldedex.geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import teldedex.commons.math.Vec2d;
import teldedex.commons.math.Vec3d;

class ShapeFactoryTest {

    @Test
    void buildsEachShapeFromPointsVectorsOrArrays() {
        Point2D _sw = ShapeFactory.newImmutablePoint2D(0, 0);
        Point2D _ne = ShapeFactory.newImmutablePoint2D(2, 3);
        Point3D _low = ShapeFactory.newImmutablePoint3D(0, 0, 0);
        Point3D _upp = ShapeFactory.newImmutablePoint3D(1, 2, 3);

        // A two-element array reads as (x, y).
        assertEquals(_ne, ShapeFactory.newImmutablePoint2D(new double[] {2, 3}));
        assertEquals(_ne, ShapeFactory.newImmutablePoint2D(new Vec2d(2, 3)));
        assertEquals(_upp, ShapeFactory.newImmutablePoint3D(new double[] {1, 2, 3}));
        assertEquals(_upp, ShapeFactory.newImmutablePoint3D(new Vec3d(1, 2, 3)));
        // Flat box arrays read as x0, y0, x1, y1; nested ones hold one point per row.
        assertEquals(ShapeFactory.newImmutableBBox2D(_sw, _ne), ShapeFactory.newImmutableBBox2D(new double[] {0, 0, 2, 3}));
        assertEquals(ShapeFactory.newImmutableBBox2D(_sw, _ne), ShapeFactory.newImmutableBBox2D(new double[][] {{0, 0}, {2, 3}}));
        // Circle arrays read as center x, center y, radius.
        assertEquals(ShapeFactory.newImmutableCircle2D(_ne, 5), ShapeFactory.newImmutableCircle2D(new double[] {2, 3, 5}));
        assertEquals(ShapeFactory.newImmutableSegment2D(_sw, _ne), ShapeFactory.newImmutableSegment2D(new double[] {0, 0, 2, 3}));
        assertEquals(ShapeFactory.newImmutableSegment2D(_sw, _ne), ShapeFactory.newImmutableSegment2D(new double[][] {{0, 0}, {2, 3}}));
        // Repeated vertices are accepted, and the list and array forms must agree vertex for
        // vertex.
        assertEquals(ShapeFactory.newImmutablePolygon2D(List.of(_sw, _ne, _sw, _ne)),
                ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {2, 3}, {0, 0}, {2, 3}}));
        // Three vertices, with the first repeated at the end, are enough for the varargs and array
        // forms to agree.
        assertEquals(ShapeFactory.newImmutablePolygon2D(_sw, _ne, _sw), ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {2, 3}, {0, 0}}));
        // Origin plus width 1, height 2 and depth 3 reaches the same upper corner, (1,2,3).
        assertEquals(ShapeFactory.newImmutableBBox3D(_low, _upp), ShapeFactory.newImmutableBBox3D(_low, 1, 2, 3));
        assertEquals(ShapeFactory.newImmutableBBox3D(_low, _upp), ShapeFactory.newImmutableBBox3D(new double[][] {{0, 0, 0}, {1, 2, 3}}));
        // the second point's own coordinates are the direction
        assertEquals(ShapeFactory.newImmutableLine3D(_low, new Vec3d(1, 2, 3)), ShapeFactory.newImmutableLine3D(_low, _upp));
        // The array's second row becomes the direction, just as the point form does.
        assertEquals(ShapeFactory.newImmutableLine3D(_low, new Vec3d(1, 2, 3)), ShapeFactory.newImmutableLine3D(new double[][] {{0, 0, 0}, {1, 2, 3}}));
        assertEquals(ShapeFactory.newImmutableSegment3D(_low, _upp), ShapeFactory.newImmutableSegment3D(new double[][] {{0, 0, 0}, {1, 2, 3}}));
    }

    @Test
    void refusesArraysOfTheWrongLength() {
        // Each call is short by one coordinate or one row, or gives a polygon only two vertices.
        List<Executable> _calls = List.of(
                () -> ShapeFactory.newImmutablePoint2D(new double[] {1}),
                () -> ShapeFactory.newImmutablePoint3D(new double[] {1, 2}),
                () -> ShapeFactory.newImmutableBBox2D(new double[] {1, 2, 3}),
                () -> ShapeFactory.newImmutableBBox2D(new double[][] {{1, 2}, {3}}),
                () -> ShapeFactory.newImmutableCircle2D(new double[] {1, 2}),
                () -> ShapeFactory.newImmutableSegment2D(new double[] {1, 2, 3}),
                () -> ShapeFactory.newImmutableSegment2D(new double[][] {{1, 2}}),
                () -> ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {1, 0}}),
                () -> ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {1, 0}, {1, 1}, {0}}),
                () -> ShapeFactory.newImmutableBBox3D(new double[][] {{0, 0, 0}, {1, 1}}),
                () -> ShapeFactory.newImmutableLine3D(new double[][] {{0, 0, 0}}),
                () -> ShapeFactory.newImmutableSegment3D(new double[][] {{0, 0}, {1, 1, 1}}));

        // assertThrows fails if a call returns normally or throws another type.
        _calls.forEach(_call -> assertThrows(IllegalArgumentException.class, _call));
    }
}
