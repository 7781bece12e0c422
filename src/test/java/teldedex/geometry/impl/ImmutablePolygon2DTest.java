/*
 * Checks polygons held as ordered vertex lists. It covers area by the shoelace formula whatever
 * the winding, convexity, closing by repeating the first vertex and opening again, adding and
 * removing vertices, vertex-wise difference, index lookup, bounds, translate and scale. Each edit
 * returns a new polygon, so one triangle serves every assertion.
 */
package teldedex.geometry.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import teldedex.geometry.Point2D;
import teldedex.geometry.Polygon2D;
import teldedex.geometry.ShapeFactory;

class ImmutablePolygon2DTest {

    @Test
    void areaIsHalfTheAbsoluteShoelaceSum() {
        Polygon2D _counterClockwise = ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {1, 0}, {1, 1}, {0, 1}});
        Polygon2D _clockwise = ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {0, 1}, {1, 1}, {1, 0}});

        // The counter-clockwise square sums to +2 and the clockwise one to −2; half the absolute
        // value gives 1 for both.
        assertEquals(1, _counterClockwise.area(), 1e-9);
        assertEquals(1, _clockwise.area(), 1e-9);
    }

    @Test
    void convexityNeedsThreeVerticesAndOneTurn() {
        Polygon2D _triangle = ShapeFactory.newImmutablePolygon2D(new ImmutablePoint2D(0, 0), new ImmutablePoint2D(4, 0), new ImmutablePoint2D(0, 4));
        Polygon2D _square = ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {4, 0}, {4, 4}, {0, 4}});

        assertTrue(_triangle.isConvex());
        assertTrue(_square.isConvex());
        // Two vertices make no polygon and are not convex; the five-vertex shape dents in at
        // (2,2), where the turn changes from left to right.
        assertFalse(ShapeFactory.newImmutablePolygon2D(new ImmutablePoint2D(0, 0), new ImmutablePoint2D(4, 0)).isConvex());
        assertFalse(ShapeFactory.newImmutablePolygon2D(new ImmutablePoint2D(0, 0), new ImmutablePoint2D(4, 0),
                new ImmutablePoint2D(2, 2), new ImmutablePoint2D(4, 4), new ImmutablePoint2D(0, 4)).isConvex());
    }

    @Test
    void polygonsCloseEditSubtractAndMove() {
        Point2D _a = new ImmutablePoint2D(0, 0);
        Point2D _b = new ImmutablePoint2D(4, 0);
        Point2D _c = new ImmutablePoint2D(0, 3);
        Polygon2D _triangle = ShapeFactory.newImmutablePolygon2D(_a, _b, _c);

        assertFalse(_triangle.isClosed());
        assertTrue(_triangle.close().isClosed());
        // close appends the first vertex, so the closed triangle has four entries, and open drops
        // it again.
        assertEquals(List.of(_a, _b, _c, _a), _triangle.close().getVertices());
        assertEquals(_triangle, _triangle.close().open());
        assertEquals(List.of(_a, _b, _c, new ImmutablePoint2D(1, 1)), _triangle.addVertex(new ImmutablePoint2D(1, 1)).getVertices());
        // removeVertex drops the vertex equal to the one given and keeps the order of the rest.
        assertEquals(List.of(_a, _c), _triangle.removeVertex(_b).getVertices());
        // diffrence subtracts vertex by vertex, this minus other, so each vertex minus its copy
        // moved by (1,2) gives (−1,−2).
        assertEquals(List.of(new ImmutablePoint2D(-1, -2), new ImmutablePoint2D(-1, -2), new ImmutablePoint2D(-1, -2)),
                _triangle.diffrence(_triangle.translate(1, 2)).getVertices());
        assertEquals(_c, _triangle.at(2));
        // at returns null past the last index rather than throwing.
        assertNull(_triangle.at(3));
        // Bounds are the lowest and highest coordinates over all vertices: (0,0) and (4,3), though
        // (4,3) is no vertex.
        assertEquals(List.of(_a, new ImmutablePoint2D(4, 3)), _triangle.getBounds());
        assertEquals(List.of(new ImmutablePoint2D(1, 2), new ImmutablePoint2D(5, 2), new ImmutablePoint2D(1, 5)), _triangle.translate(1, 2).getVertices());
        assertEquals(List.of(_a, new ImmutablePoint2D(8, 0), new ImmutablePoint2D(0, 6)), _triangle.scale(2).getVertices());
    }

    @Test
    void diffrenceNeedsEqualVertexCounts() {
        Polygon2D _triangle = ShapeFactory.newImmutablePolygon2D(new ImmutablePoint2D(0, 0), new ImmutablePoint2D(4, 0), new ImmutablePoint2D(0, 3));

        // The closed triangle has four vertices against three, so the counts differ and diffrence
        // throws.
        assertThrows(IllegalStateException.class, () -> _triangle.diffrence(_triangle.close()));
    }
}
