/*
 * Exercises Intersector's contains, within, intersects, box helpers and nearestPoint on shapes
 * built through ShapeFactory. Most cases pair one case on or inside a boundary with one just past
 * it, so the closed-boundary behaviour is pinned down. within is checked only as the mirror of
 * contains. The box helpers are checked for the exact order in which they return segments, corners
 * and intervals.
 */
package teldedex.geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import teldedex.commons.math.Interval;
import teldedex.commons.math.Vec3d;

class IntersectorTest {

    @Test
    void containsAndWithin() {
        Circle2D _circle = ShapeFactory.newImmutableCircle2D(new double[] {0, 0, 5});
        Circle2D _small = ShapeFactory.newImmutableCircle2D(new double[] {1, 1, 2});
        BBox2D _box = ShapeFactory.newImmutableBBox2D(new double[] {0, 0, 10, 10});
        BBox2D _inner = ShapeFactory.newImmutableBBox2D(new double[] {1, 1, 2, 2});
        BBox3D _box3 = ShapeFactory.newImmutableBBox3D(new double[][] {{0, 0, 0}, {2, 2, 2}});
        Sphere3D _sphere = ShapeFactory.newImmutableSphere3D(ShapeFactory.newImmutablePoint3D(0, 0, 0), 1);
        Polygon2D _triangle = ShapeFactory.newImmutablePolygon2D(ShapeFactory.newImmutablePoint2D(0, 0),
                ShapeFactory.newImmutablePoint2D(4, 0), ShapeFactory.newImmutablePoint2D(0, 4));

        // (1,1) satisfies x + y ≤ 4 and lies inside the triangle; (3,3) has x + y = 6, beyond the
        // hypotenuse.
        assertTrue(Intersector.contains(_triangle, ShapeFactory.newImmutablePoint2D(1, 1)));
        assertFalse(Intersector.contains(_triangle, ShapeFactory.newImmutablePoint2D(3, 3)));
        // (3,4) lies exactly 5 from the origin, so a point on the circle counts as contained;
        // (4,4) is √32 ≈ 5.66 away.
        assertTrue(Intersector.contains(_circle, ShapeFactory.newImmutablePoint2D(3, 4)));
        assertFalse(Intersector.contains(_circle, ShapeFactory.newImmutablePoint2D(4, 4)));
        // x = 10 lies on the box's right edge and counts as inside; 11 is past it.
        assertTrue(Intersector.contains(_box, ShapeFactory.newImmutablePoint2D(10, 5)));
        assertFalse(Intersector.contains(_box, ShapeFactory.newImmutablePoint2D(11, 5)));
        // y = 2 lies on the upper face of the 0..2 cube; 3 is past it.
        assertTrue(Intersector.contains(_box3, ShapeFactory.newImmutablePoint3D(1, 2, 1)));
        assertFalse(Intersector.contains(_box3, ShapeFactory.newImmutablePoint3D(1, 3, 1)));
        // (0,0,1) lies on the unit sphere's surface; (1,1,0) is √2 away.
        assertTrue(Intersector.contains(_sphere, ShapeFactory.newImmutablePoint3D(0, 0, 1)));
        assertFalse(Intersector.contains(_sphere, ShapeFactory.newImmutablePoint3D(1, 1, 0)));

        // The small circle's center (1,1) is √2 ≈ 1.41 from the origin, and 1.41 + 2 = 3.41 ≤ 5,
        // so it fits.
        assertTrue(Intersector.contains(_circle, _small) && Intersector.within(_small, _circle));
        assertFalse(Intersector.contains(_small, _circle));
        // Radius 5 at (5,5) touches all four sides of the 0..10 box; radius 6 overshoots each side
        // by 1.
        assertTrue(Intersector.contains(_box, ShapeFactory.newImmutableCircle2D(new double[] {5, 5, 5})));
        assertFalse(Intersector.contains(_box, ShapeFactory.newImmutableCircle2D(new double[] {5, 5, 6})));
        assertTrue(Intersector.contains(_box, _inner) && Intersector.within(_inner, _box));
        assertFalse(Intersector.contains(_inner, _box));
        // The segment's end (3,4) lies on the circle; (6,0) is 1 beyond radius 5.
        assertTrue(Intersector.contains(_circle, ShapeFactory.newImmutableSegment2D(new double[] {0, 0, 3, 4})));
        assertFalse(Intersector.contains(_circle, ShapeFactory.newImmutableSegment2D(new double[] {0, 0, 6, 0})));
        // The diagonal runs from corner to corner; ending at x = 11 leaves the box.
        assertTrue(Intersector.contains(_box, ShapeFactory.newImmutableSegment2D(new double[] {0, 0, 10, 10})));
        assertFalse(Intersector.contains(_box, ShapeFactory.newImmutableSegment2D(new double[] {0, 0, 11, 10})));

        BBox3D _inner3 = ShapeFactory.newImmutableBBox3D(new double[][] {{1, 1, 1}, {2, 2, 2}});
        // The inner cube shares the corner (2,2,2) with the outer one, so touching faces still
        // count as contained.
        assertTrue(Intersector.contains(_box3, _inner3) && Intersector.within(_inner3, _box3));
        assertFalse(Intersector.contains(_inner3, _box3));
        // (3,0,0) lies one unit past the cube's x extent.
        assertTrue(Intersector.contains(_box3, ShapeFactory.newImmutableSegment3D(new double[][] {{0, 0, 0}, {2, 2, 2}})));
        assertFalse(Intersector.contains(_box3, ShapeFactory.newImmutableSegment3D(new double[][] {{0, 0, 0}, {3, 0, 0}})));
    }

    @Test
    void intersects() {
        Circle2D _circle = ShapeFactory.newImmutableCircle2D(new double[] {0, 0, 1});
        BBox2D _box = ShapeFactory.newImmutableBBox2D(new double[] {0, 0, 2, 2});
        BBox3D _box3 = ShapeFactory.newImmutableBBox3D(new double[][] {{0, 0, 0}, {2, 2, 2}});
        Plane3D _zFive = ShapeFactory.newImmutablePlane3D(new Vec3d(0, 0, 1), -5);
        Line3D _xAxis = ShapeFactory.newImmutableLine3D(ShapeFactory.newImmutablePoint3D(0, 0, 0), new Vec3d(1, 0, 0));

        // Centers 1.5 apart with radii summing to 2 overlap; at 2.5 apart they do not.
        assertTrue(Intersector.intersects(_circle, ShapeFactory.newImmutableCircle2D(new double[] {1.5, 0, 1})));
        assertFalse(Intersector.intersects(_circle, ShapeFactory.newImmutableCircle2D(new double[] {2.5, 0, 1})));
        // the nearest box point (2,2) lies √2 from the center
        assertTrue(Intersector.intersects(_box, ShapeFactory.newImmutableCircle2D(new double[] {3, 3, 1.5})));
        // 1.4 is less than √2 ≈ 1.414, so this circle stops just short of the corner.
        assertFalse(Intersector.intersects(_box, ShapeFactory.newImmutableCircle2D(new double[] {3, 3, 1.4})));
        // Boxes 0..2 and 1..3 share the square 1..2; a box starting at x = 3 leaves a gap of 1.
        assertTrue(Intersector.intersects(_box, ShapeFactory.newImmutableBBox2D(new double[] {1, 1, 3, 3})));
        assertFalse(Intersector.intersects(_box, ShapeFactory.newImmutableBBox2D(new double[] {3, 1, 4, 3})));
        // The cubes share 1..2 on every axis; the other starts at x = 3, past 2.
        assertTrue(Intersector.intersects(_box3, ShapeFactory.newImmutableBBox3D(new double[][] {{1, 1, 1}, {3, 3, 3}})));
        assertFalse(Intersector.intersects(_box3, ShapeFactory.newImmutableBBox3D(new double[][] {{3, 0, 0}, {4, 1, 1}})));
        // The line y = 1 is tangent to the unit circle, and tangency counts as meeting; y = 2
        // misses.
        assertTrue(Intersector.intersects(ShapeFactory.newImmutableSegment2D(new double[] {-3, 1, 3, 1}), _circle));
        assertFalse(Intersector.intersects(ShapeFactory.newImmutableSegment2D(new double[] {-3, 2, 3, 2}), _circle));
        // The segment at y = 1 crosses the box from x = −1; the segment (3,0)–(4,4) stays right of
        // x = 2.
        assertTrue(Intersector.intersects(ShapeFactory.newImmutableSegment2D(new double[] {-1, 1, 3, 1}), _box));
        assertFalse(Intersector.intersects(ShapeFactory.newImmutableSegment2D(new double[] {3, 0, 4, 4}), _box));
        Segment2D _diagonal = ShapeFactory.newImmutableSegment2D(new double[] {0, 0, 2, 2});
        // The two diagonals of the 2-by-2 square cross at (1,1); the segment (3,0)–(4,−1) lies
        // wholly at x ≥ 3, beyond the diagonal's end.
        assertTrue(Intersector.intersects(_diagonal, ShapeFactory.newImmutableSegment2D(new double[] {0, 2, 2, 0})));
        assertFalse(Intersector.intersects(_diagonal, ShapeFactory.newImmutableSegment2D(new double[] {3, 0, 4, -1})));
        // z runs 0..10 and crosses z = 5; 0..4 stops one unit short.
        assertTrue(Intersector.intersects(ShapeFactory.newImmutableSegment3D(new double[][] {{0, 0, 0}, {0, 0, 10}}), _zFive));
        assertFalse(Intersector.intersects(ShapeFactory.newImmutableSegment3D(new double[][] {{0, 0, 0}, {0, 0, 4}}), _zFive));
        // The sphere's center is 5 from the x axis, and a radius of 1 cannot reach it.
        assertFalse(Intersector.intersects(ShapeFactory.newImmutableSphere3D(ShapeFactory.newImmutablePoint3D(0, 5, 0), 1), _xAxis));
    }

    @Test
    void boxHelpers() {
        BBox2D _box = ShapeFactory.newImmutableBBox2D(new double[] {1, 2, 4, 6});
        Point2D _sw = ShapeFactory.newImmutablePoint2D(1, 2);
        Point2D _se = ShapeFactory.newImmutablePoint2D(4, 2);
        Point2D _nw = ShapeFactory.newImmutablePoint2D(1, 6);
        Point2D _ne = ShapeFactory.newImmutablePoint2D(4, 6);
        BBox3D _box3 = ShapeFactory.newImmutableBBox3D(new double[][] {{0, -1, 2}, {3, 1, 5}});

        // Expected order is bottom, left, right, top, each segment running from its lower or left
        // end.
        assertEquals(List.of(ShapeFactory.newImmutableSegment2D(_sw, _se), ShapeFactory.newImmutableSegment2D(_sw, _nw),
                ShapeFactory.newImmutableSegment2D(_se, _ne), ShapeFactory.newImmutableSegment2D(_nw, _ne)), Intersector.exportSegments(_box));
        // Corners are expected clockwise from north-east: (4,6), (4,2), (1,2), (1,6).
        assertEquals(List.of(_ne, _se, _sw, _nw), Intersector.exportCorners(_box));
        // Index 0 holds the x interval and index 1 the y interval; {1,2,4,6} reads as x 1..4 and y
        // 2..6.
        Interval[] _xy = Intersector.getXYInterval(_box);
        assertEquals(List.of(1d, 4d, 2d, 6d), List.of(_xy[0].left, _xy[0].right, _xy[1].left, _xy[1].right));
        assertEquals(List.of(1d, 4d, 2d, 6d), List.of(Intersector.getMinimumX(_box), Intersector.getMaximumX(_box),
                Intersector.getMinimumY(_box), Intersector.getMaximumY(_box)));
        // Index 2 adds the z interval; corners (0,−1,2) and (3,1,5) give x 0..3, y −1..1 and z
        // 2..5.
        Interval[] _xyz = Intersector.getXYZInterval(_box3);
        assertEquals(List.of(0d, 3d, -1d, 1d, 2d, 5d), List.of(_xyz[0].left, _xyz[0].right, _xyz[1].left, _xyz[1].right, _xyz[2].left, _xyz[2].right));
        assertEquals(List.of(0d, 3d, -1d, 1d, 2d, 5d), List.of(Intersector.getMinimumX(_box3), Intersector.getMaximumX(_box3),
                Intersector.getMinimumY(_box3), Intersector.getMaximumY(_box3), Intersector.getMinimumZ(_box3), Intersector.getMaximumZ(_box3)));
    }

    @Test
    void nearestPointDividesByTheSquaredNorm() {
        Line3D _line = ShapeFactory.newImmutableLine3D(ShapeFactory.newImmutablePoint3D(0, 0, 0), new Vec3d(2, 0, 0));
        Point3D _point = ShapeFactory.newImmutablePoint3D(3, 1, 0);

        // Projection parameter t = d·p / |d|² = 6 / 4 = 1.5, and 1.5·(2,0,0) = (3,0,0).
        assertEquals(new Vec3d(3, 0, 0), Intersector.nearestPoint(_line, _point));
        // (3,1,0) is 1 from its nearest line point, within radius 1.5.
        assertTrue(Intersector.intersects(ShapeFactory.newImmutableSphere3D(_point, 1.5), _line));
    }

    @Test
    void sphereMeetsPlaneByItsSignedDistance() {
        Sphere3D _atOrigin = ShapeFactory.newImmutableSphere3D(ShapeFactory.newImmutablePoint3D(0, 0, 0), 1);
        Sphere3D _below = ShapeFactory.newImmutableSphere3D(ShapeFactory.newImmutablePoint3D(0, 0, -10), 1);
        Sphere3D _near = ShapeFactory.newImmutableSphere3D(ShapeFactory.newImmutablePoint3D(0, 0, 4.5), 1);
        Plane3D _zFive = ShapeFactory.newImmutablePlane3D(new Vec3d(0, 0, 1), -5);
        Plane3D _zZero = ShapeFactory.newImmutablePlane3D(new Vec3d(0, 0, 1), 0);

        // The origin's signed distance from z = 5 is −5, so the unit sphere falls 4 short.
        assertFalse(Intersector.intersects(_atOrigin, _zFive));
        // The signed distance is −10 here, so it must be compared by magnitude; otherwise any
        // negative value would pass a radius test.
        assertFalse(Intersector.intersects(_below, _zZero));
        // A center at z = 4.5 is 0.5 from the plane, inside radius 1.
        assertTrue(Intersector.intersects(_near, _zFive));
    }

    @Test
    void circleContainsABoxOnlyWithAllItsCorners() {
        Circle2D _circle = ShapeFactory.newImmutableCircle2D(new double[] {0, 0, 1});

        // The box's corners (±10,±10) lie far outside the unit circle even though the box is
        // centered on it; corners (±0.5,±0.5) are √0.5 ≈ 0.71 away.
        assertFalse(Intersector.contains(_circle, ShapeFactory.newImmutableBBox2D(new double[] {-10, -10, 10, 10})));
        assertTrue(Intersector.contains(_circle, ShapeFactory.newImmutableBBox2D(new double[] {-0.5, -0.5, 0.5, 0.5})));
    }

    @Test
    void polygonTestsTheEdgeBackToTheFirstVertex() {
        Polygon2D _square = ShapeFactory.newImmutablePolygon2D(new double[][] {{0, 0}, {4, 0}, {4, 4}, {0, 4}});

        // (−1,2) is on the inner side of the three listed edges, so only the edge from (0,4) back
        // to (0,0) rejects it.
        assertFalse(Intersector.contains(_square, ShapeFactory.newImmutablePoint2D(-1, 2)));
        assertTrue(Intersector.contains(_square, ShapeFactory.newImmutablePoint2D(2, 2)));
        // The closed form of the same square is expected to give the same answer.
        assertTrue(Intersector.contains(_square.close(), ShapeFactory.newImmutablePoint2D(2, 2)));
    }
}
