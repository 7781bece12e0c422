/*
 * Static containment and intersection tests between 2D and 3D shapes, plus helpers that turn
 * envelopes into corners, edges and per-axis intervals. Each public shape-versus-shape test
 * delegates to a private underscore method for the same pair of types, and within simply swaps its
 * arguments into the matching contains test. Compound tests reuse the point tests: circle and
 * envelope containment check corners or endpoints one at a time. Envelope tests compare Interval
 * objects built from the south-west and north-east corners, or from the first two bounds in 3D.
 * Most comparisons go through Doubles, so boundary cases follow its comparison rules.
 */
package teldedex.geometry;

import java.util.Arrays;
import java.util.List;

import teldedex.commons.Doubles;
import teldedex.commons.math.Interval;
import teldedex.commons.math.Vec2d;
import teldedex.commons.math.Vec3d;
import teldedex.geometry.impl.ImmutablePoint2D;
import teldedex.geometry.impl.ImmutableSegment2D;

public final class Intersector {

    /**
     * The class only holds static methods, so it is never instantiated.
     */
    private Intersector() {}

    /**
     * Even-odd test over the polygon's vertex list, where each edge joins two consecutive
     * vertices. The list needs at least one vertex, because an empty list makes get(-1) fail.
     */
    public static boolean contains(final Polygon2D _container, final Point2D _p0) {
        // ray casting: count edges crossed by a horizontal ray starting at the point

        int _length = _container.getVerticesCount();
        // Starts from the last vertex, so the edge back to the first one is tested too; a closed
        // ring's closing edge has no length and adds nothing.
        Point2D _currentP = _container.getVertices().get(_length - 1);
        // Counts the edges whose crossing with the horizontal line through the point lies to the
        // right of the point.
        int _rayCross = 0;

        for (int t = 0; t < _length; t++) {
            // The half-open tests (<= at one end, < at the other) count a vertex lying exactly at
            // the point's height for only one of its two edges. Horizontal edges pass neither test
            // and are skipped entirely.
            boolean _crossesUp = ((_currentP.getY() <= _p0.getY()) && (_p0.getY() < _container.getVertices().get(t).getY()));
            boolean _crossesDown = ((_container.getVertices().get(t).getY() <= _p0.getY()) && (_p0.getY() < _currentP.getY()));

            if (_crossesUp || _crossesDown) {
                // X where the edge meets the line y = p0.y; the crossing tests guarantee the two y
                // values differ, so the divisor is never zero. For edge (0,0)-(4,4) and point
                // (1,2): 4*2/4+0 = 2, and since 1 < 2 a crossing is counted.
                double _crossX = (_container.getVertices().get(t).getX() - _currentP.getX()) * (_p0.getY() - _currentP.getY())
                            / (_container.getVertices().get(t).getY() - _currentP.getY()) + _currentP.getX();

                if (_p0.getX() < _crossX) {
                    _rayCross++;
                }
            }

            // Advances so the next edge runs from this vertex to the following one.
            _currentP = _container.getVertices().get(t);
        }

        // An odd count means the point is inside; an even count, including zero, means outside.
        return (_rayCross % 2 == 1);
    }

    /**
     * A point lies in the disc when its distance to the center is not greater than the radius, as
     * judged by Doubles.isSmallerEqual, so points on the circle count as inside.
     */
    public static boolean contains(final Circle2D _container, final Point2D _p0) {
        Vec2d _center = _container.getCenter().toVector();
        Vec2d _point = _p0.toVector();
        double _distance = _center.distanceTo(_point);

        return Doubles.isSmallerEqual(_distance, _container.getRadius());
    }

    /**
     * A point lies in the envelope when each coordinate is in the axis interval built from the
     * south-west and north-east corners; whether the ends count is decided by Interval.inRange.
     */
    public static boolean contains(final Envelope2D _container, final Point2D _point2) {
        Interval _intvalX = Intersector.getXInterval(_container);
        Interval _intvalY = Intersector.getYInterval(_container);

        return (_intvalX.inRange(_point2.getX()) && _intvalY.inRange(_point2.getY()));
    }

    /**
     * Same per-axis test in 3D, with the intervals taken from the first two bounds of the
     * envelope.
     */
    public static boolean contains(final Envelope3D _container, final Point3D _point3) {
        Interval _intvalX = Intersector.getXInterval(_container);
        Interval _intvalY = Intersector.getYInterval(_container);
        Interval _intvalZ = Intersector.getZInterval(_container);

        return (_intvalX.inRange(_point3.getX()) && _intvalY.inRange(_point3.getY()) && _intvalZ.inRange(_point3.getZ()));
    }

    /**
     * Sphere test by center distance, with the boundary included as in the circle case.
     */
    public static boolean contains(final Sphere3D _container, final Point3D _p0) {
        return (Doubles.isSmallerEqual(_container.getCenter().distanceTo(_p0), _container.getRadius()));
    }

    /**
     * Projects the point onto the line; with direction (2,0,0) and offset (3,1,0), the projection
     * is 6 and the scale is 6/4=1.5, giving origin+(3,0,0).
     */
    public static Vec3d nearestPoint(final Line3D _container, final Point3D _p0) {
        return _container.point(_container.project(_p0)).toVector();
    }


    // relationship

    // contains

    // -------- container & shape2 dim == 2 ------------------------------

    // circle2 vs circle2
    private static boolean _contains(final Circle2D _container, final Circle2D _circle2) {
        Vec2d _centerA = _container.getCenter().toVector();
        Vec2d _centerB = _circle2.getCenter().toVector();
        double _centerDist = _centerA.distanceTo(_centerB);

        // Circle B fits inside A when the centers are no farther apart than A's radius minus B's.
        // Radii 5 and 2 with centers 3 apart give 3 <= 3, so the result is true. A larger B makes
        // the difference negative, and the test then fails for any separated centers.
        double _radiusDiff = _container.getRadius() - _circle2.getRadius();

        return Doubles.isSmallerEqual(_centerDist, _radiusDiff);
    }

    // circle2ContainsCircle2

    public static boolean contains(final Circle2D _container, final Circle2D _circle2) {
        return Intersector._contains(_container, _circle2);
    }


    // circle vs circle2

    // circle0Within/InCircle1, circle0ContainedByCircle1

    public static boolean within(final Circle2D _circle2, final Circle2D _container) {
        // Argument order is swapped here: the second circle is the container.
        return Intersector._contains(_container, _circle2);
    }


    // private Circle2DIntersectsCircle2
    private static boolean _intersects(final Circle2D shape0, final Circle2D shape1) {

        // if Circle0 contains Circle1 OR Circle1 contains Circle0
        if (Intersector._contains(shape0, shape1) || Intersector._contains(shape1, shape0)) {
            // Nested circles are reported as not intersecting. This test is therefore true only
            // when the circles partly overlap or touch from outside.
            return false;
        }

        Vec2d _center0 = shape0.getCenter().toVector();
        Vec2d _center1 = shape1.getCenter().toVector();

        // Distance between two centers
        double _centerDist = _center0.distanceTo(_center1);

        // Radii 2 and 3 with centers 5 apart give 5 <= 5, so circles touching from outside count
        // as intersecting.
        double _radiusSum = shape0.getRadius() + shape1.getRadius();

        return Doubles.isSmallerEqual(_centerDist, _radiusSum);
    }

    public static boolean intersects(final Circle2D shape0, final Circle2D shape1) {
        return Intersector._intersects(shape0, shape1);
    }


    // circle vs envelope2

    // circle2ContainsEnvelope2
    private static boolean _contains(final Circle2D _container, final Envelope2D _env2) {
        // If the centroid lies outside the circle, the result is false at once and the corners
        // are not checked.
        if (!Intersector.contains(_container, _env2.getCentroid())) {
            return false;
        }

        boolean _allBoundsIn = true;

        List<Point2D> _cornerList = Intersector.exportCorners(_env2);

        // A disc is convex, so the box lies inside once all four corners do; the loop stops at the
        // first corner found outside.
        for (Point2D _each : _cornerList) {
            if (!Intersector.contains(_container, _each)) {
                _allBoundsIn = false;
                break;
            }
        }

        return _allBoundsIn;
    }

    public static boolean contains(final Circle2D containerShape, final Envelope2D shape) {
        return _contains(containerShape, shape);
    }


    // circle2ContainsSegment2
    private static boolean _contains(final Circle2D _container, final Segment2D _segment2) {
        // A disc is convex, so both endpoints inside means the whole segment is inside; the target
        // is checked only after the source has passed.
        final boolean _srcIn = Intersector.contains(_container, _segment2.getSource());
        if (!_srcIn) {
            return false;
        }

        final boolean _tarIn = Intersector.contains(_container, _segment2.getTarget());

        return (_srcIn && _tarIn);
    }

    public static boolean contains(final Circle2D _container, final Segment2D _segment2) {
        return _contains(_container, _segment2);
    }


    // envelope vs circle

    // envelope2ContainsCircle2

    private static boolean _contains(final Envelope2D _container, final Circle2D _circle2) {
        // every bound of the circle must lie inside the envelope
        return _circle2.getBounds().stream().noneMatch(_eachB -> !contains(_container, _eachB));
    }

    public static boolean contains(final Envelope2D _container, final Circle2D _circle2) {
        return _contains(_container, _circle2);
    }

    /**
     * Clamps _value into [_lower, _upper]; for example 5 in [0,3] gives 3.
     */
    private static double _clamp(final double _value, final double _lower, final double _upper) {
        if (Doubles.isSmaller(_value, _lower)) {
            return _lower;
        }

        if (Doubles.isGreater(_value, _upper)) {
            return _upper;
        }

        // _lower <= _value <= _upper
        return _value;
    }

    private static boolean _intersects(final Envelope2D _env2, final Circle2D _circle2) {
        double _closestX = _circle2.getCenter().getX();
        double _closestY = _circle2.getCenter().getY();

        Point2D _lowerBnd = _env2.getSouthWest();
        Point2D _upperBnd = _env2.getNorthEast();

        // Clamping the center into the box gives the box point nearest the center; squared
        // distance is then compared with squared radius, avoiding a square root. For box
        // (0,0)-(2,2) and a circle at (4,1) with radius 2, the nearest point is (2,1) and the
        // squared distance is 4 <= 4, so the result is true.
        _closestX = _clamp(_closestX, _lowerBnd.getX(), _upperBnd.getX());
        _closestY = _clamp(_closestY, _lowerBnd.getY(), _upperBnd.getY());

        double _dstX = _closestX - _circle2.getCenter().getX();
        double _dstY = _closestY - _circle2.getCenter().getY();

        return Doubles.isSmallerEqual((_dstX * _dstX) + (_dstY * _dstY), _circle2.getRadius() * _circle2.getRadius());
    }

    public static boolean intersects(final Envelope2D shape0, final Circle2D shape1) {
        return _intersects(shape0, shape1);
    }

    // envelope vs envelope

    // envelope2ContainsEnvelope2
    private static boolean _contains(final Envelope2D _container, final Envelope2D _env2) {
        Interval _env0X = getXInterval(_container);
        Interval _env0Y = getYInterval(_container);

        Interval _env1X = getXInterval(_env2);
        Interval _env1Y = getYInterval(_env2);

        // both ends of each axis interval must lie inside the container's interval
        return (_env0X.inRange(_env1X.left) && _env0X.inRange(_env1X.right)
                && _env0Y.inRange(_env1Y.left) && _env0Y.inRange(_env1Y.right));
    }

    public static boolean contains(final Envelope2D containerShape, final Envelope2D _env2) {
        return _contains(containerShape, _env2);
    }


    // envelope2WithinEnvelope2, envelope2ContainedByEnvelope2
    public static boolean within(final Envelope2D _env2, final Envelope2D containerShape) {
        // Argument order is swapped: the second envelope is the container.
        return _contains(containerShape, _env2);
    }


    private static boolean _intersects(final Envelope2D _env0, final Envelope2D _env1) {

        Interval _env0X = getXInterval(_env0);
        Interval _env0Y = getYInterval(_env0);

        Interval _env1X = getXInterval(_env1);
        Interval _env1Y = getYInterval(_env1);

        // The boxes meet only when their x intervals overlap and their y intervals overlap;
        // overlap on one axis alone is not enough.
        return (_env0X.intersects(_env1X) && _env0Y.intersects(_env1Y));
    }

    public static boolean intersects(final Envelope2D _env0, final Envelope2D _env1) {
        return _intersects(_env0, _env1);
    }

    // envelope2ContainsSegment2
    private static boolean _contains(final Envelope2D containerShape, final Segment2D shape) {
        // A box is convex, so both endpoints inside means the whole segment is inside.
        return (contains(containerShape, shape.getSource()) && contains(containerShape, shape.getTarget()));
    }

    public static boolean contains(final Envelope2D containerShape, final Segment2D shape) {
        return _contains(containerShape, shape);
    }


    // -------- shape dim==3 vs container dim == 3 -------------------

    // envelope3vsenvelope3
    private static boolean _contains(final Envelope3D _container, final Envelope3D _env3) {
        List<Point3D> _bounds = _env3.getBounds();

        // Each bound of the inner envelope must pass the container's point test. An empty bounds
        // list passes, because noneMatch is true on an empty stream.
        return _bounds.stream().noneMatch(_eachB -> !contains(_container, _eachB));
    }

    public static boolean within(final Envelope3D shape, final Envelope3D containerShape) {
        // Argument order is swapped: the second envelope is the container.
        return _contains(containerShape, shape);
    }

    public static boolean contains(final Envelope3D containerShape, final Envelope3D shape) {
        return _contains(containerShape, shape);
    }


    private static boolean _intersects(final Envelope3D shape0, final Envelope3D shape1) {
        // Checks the intervals axis by axis; the public intersects uses _intersectsByCentroids instead.
        Interval[] _intValXYZ0 = Intersector.getXYZInterval(shape0);
        Interval[] _intValXYZ1 = Intersector.getXYZInterval(shape1);

        for (int i = 0; i < _intValXYZ0.length; i++) {
            if (!_intValXYZ0[i].intersects(_intValXYZ1[i])) {
                return false;
            }
        }

        return false;
    }

    // Axis aligned bounding box test: the boxes intersect when, on every axis, the distance
    // between the centroids is not larger than the sum of the half extents.
    private static boolean _intersectsByCentroids(final Envelope3D shape0, final Envelope3D shape1) {
        double _dx = shape1.getCentroid().getX() - shape0.getCentroid().getX();
        // Widths 2 and 4 give a half-extent sum of 3; centroids at x 0 and 3 give dx 3, and 3 <= 3
        // counts as overlap on that axis.
        final double _halfW = (shape0.getWidth() / 2.0) + ((shape1.getWidth() / 2.0));

        double _dy = shape1.getCentroid().getY() - shape0.getCentroid().getY();
        final double _halfH = (shape0.getHeight() / 2.0) + ((shape1.getHeight() / 2.0));

        double _dz = shape1.getCentroid().getZ() - shape0.getCentroid().getZ();
        final double _halfD = (shape0.getDepth() / 2.0) + ((shape1.getDepth() / 2.0));

        // Only the size of each offset matters, so the order of the two boxes does not change the
        // result.
        _dx = Math.abs(_dx);
        _dy = Math.abs(_dy);
        _dz = Math.abs(_dz);

        return Doubles.isSmallerEqual(_dx, _halfW) && Doubles.isSmallerEqual(_dy, _halfH) && Doubles.isSmallerEqual(_dz, _halfD);
    }

    public static boolean intersects(final Envelope3D shape0, final Envelope3D shape1) {
        // Uses the centroid-and-extent form of the box test.
        return _intersectsByCentroids(shape0, shape1);
    }

    private static boolean _contains(final Envelope3D containerShape, final Segment3D shape) {
        // Source and target are tested in turn, and the first endpoint found outside ends the test
        // with false.
        final Point3D[] _srcTar = new Point3D[] {shape.getSource(), shape.getTarget()};

        for (Point3D _eachP : _srcTar) {
            if (!contains(containerShape, _eachP)) {
                return false;
            }
        }

        return true;
    }

    public static boolean contains(final Envelope3D containerShape, final Segment3D shape) {
        return _contains(containerShape, shape);
    }


    // intersects

    // Segment2 vs Circle2

    private static boolean _intersects(final Segment2D _seg2, final Circle2D _circle2) {
        Vec2d _start = _seg2.getSource().toVector();
        Vec2d _end = _seg2.getTarget().toVector();
        Vec2d _center = _circle2.getCenter().toVector();

        Vec2d _segVec = _end.sub(_start);
        Vec2d _toCenter = _center.sub(_start);

        final double _segLen = _segVec.getNorm();

        // Because the segment direction is normalized first, _proj is the distance along the
        // segment from its start to the foot of the perpendicular from the center.
        double _proj = _toCenter.getDotProduct(_segVec.getNormalized());

        // Projections outside the segment snap to the nearest endpoint, so the test measures
        // distance to the segment rather than to its whole line.
        double _nx;
        double _ny;

        // if nearest point is not in range, i.e. out of unclosed Segment2d
        if (Doubles.isSmallerEqual(_proj, 0.0)) {
            _nx = _start.getX();
            _ny = _start.getY();
        } else if (Doubles.isGreaterEqual(_proj, _segLen)) {
            _nx = _end.getX();
            _ny = _end.getY();
        } else {
            // The foot of the perpendicular is the start plus the unit direction times _proj. For
            // start (0,0), end (4,0) and center (2,3), _proj is 2 and the foot is (2,0).
            Vec2d _scaled = _segVec.getNormalized().scale(_proj);
            _nx = _scaled.x + _start.x;
            _ny = _scaled.y + _start.y;
        }

        final double _diffX = _center.x - _nx;
        final double _diffY = _center.y - _ny;

        // Squared distance to the nearest point; in the example above it is 9, which passes
        // against a radius of 3 squared.
        final double _dst = _diffX * _diffX + _diffY * _diffY;

        return Doubles.isSmallerEqual(_dst, _circle2.getRadius() * _circle2.getRadius());
    }

    public static boolean intersects(final Segment2D shape0, final Circle2D shape1) {
        return Intersector._intersects(shape0, shape1);
    }

    // Rect2 vs Segment2
    private static boolean _intersects(final Segment2D _seg2, final Envelope2D _env2) {
        // A segment lying wholly inside the envelope is reported as not intersecting, so the
        // result is true only for a segment that touches or crosses the border.
        if (Intersector.contains(_env2, _seg2)) {
            return false;
        }

        final double p1x = _seg2.getSource().getX();
        final double p2x = _seg2.getTarget().getX();
        double minX = p1x;
        double maxX = p2x;

        // Orders the endpoint x values so that minX <= maxX before clipping.
        if (Doubles.isGreater(p1x, p2x)) {
            minX = p2x;
            maxX = p1x;
        }

        final double rectMinX = _env2.getSouthWest().getX();
        final double rectMaxX = _env2.getNorthEast().getX();

        // Clips the segment's x range to the box; an empty result (minX > maxX) means there is no
        // x overlap.
        if (Doubles.isGreater(maxX, rectMaxX)) {
            maxX = rectMaxX;
        }

        if (Doubles.isSmaller(minX, rectMinX)) {
            minX = rectMinX;
        }

        if (Doubles.isGreater(minX, maxX)) {
            return false;
        }

        final double p1y = _seg2.getSource().getY();
        final double p2y = _seg2.getTarget().getY();

        double minY = p1y;
        double maxY = p2y;

        final double _dx = p2x - p1x;

        // For a non-vertical segment, y is read off its line at the clipped x ends, giving the y
        // span of the part within the box's x range. Segments with |dx| up to 1e-8 keep their
        // endpoint y values.
        if (Doubles.isGreater(Math.abs(_dx), 1e-8)) {
            final double _slope = (p2y - p1y) / _dx;
            final double _intercept = p1y - _slope * p1x;

            minY = _slope * minX + _intercept;
            maxY = _slope * maxX + _intercept;
        }

        // A falling line gives minY above maxY, so the two are swapped.
        if (Doubles.isGreater(minY, maxY)) {
            final double tmp = maxY;
            maxY = minY;
            minY = tmp;
        }

        final double rectMinY = _env2.getSouthWest().getY();
        final double rectMaxY = _env2.getNorthEast().getY();

        // Clips the y span to the box. A segment from (-1,1) to (3,1) against box (0,0)-(2,2) gets
        // x span [0,2] and y span [1,1], so the result is true.
        if (Doubles.isGreater(maxY, rectMaxY)) {
            maxY = rectMaxY;
        }

        if (Doubles.isSmaller(minY, rectMinY)) {
            minY = rectMinY;
        }

        if (Doubles.isGreater(minY, maxY)) {
            return false;
        }

        return true;
    }

    public static boolean intersects(final Segment2D shape0, final Envelope2D shape1) {
        return _intersects(shape0, shape1);
    }


    // Segment2 vs Segment2
    private static boolean _intersects(final Segment2D shape0, final Segment2D shape1) {
        final double v0x = shape0.getSource().getX();
        final double v0y = shape0.getSource().getY();
        final double v1x = shape0.getTarget().getX();
        final double v1y = shape0.getTarget().getY();
        final double v2x = shape1.getSource().getX();
        final double v2y = shape1.getSource().getY();
        final double v3x = shape1.getTarget().getX();
        final double v3y = shape1.getTarget().getY();

        final double dir0x = v1x - v0x;
        final double dir0y = v1y - v0y;
        final double dir1x = v3x - v2x;
        final double dir1y = v3y - v2y;
        final double dx = v0x - v2x;
        final double dy = v0y - v2y;

        // d is the cross product of the two direction vectors; parallel segments give d=0, so t0
        // and t1 become infinite or NaN and the test returns false.
        final double d = (-dir1x * dir0y + dir0x * dir1y);
        // Solves v0 + t0*dir0 = v2 + t1*dir1, where t0 runs along shape0 and t1 along shape1. For
        // (0,0)-(2,2) and (0,2)-(2,0), d = -8 and both parameters are 0.5.
        final double t1 = (-dir0y * dx + dir0x * dy) / d;
        final double t0 = (dir1x * dy - dir1y * dx) / d;

        // Both parameters in [0,1] place the crossing on both segments, endpoints included.
        return ((t1 >= 0) && (t1 <= 1) && (t0 >= 0) && (t0 <= 1));
    }

    public static boolean intersects(final Segment2D shape0, final Segment2D shape1) {
        return _intersects(shape0, shape1);
    }


    // Segment3 vs Plane3
    private static boolean _intersects(final Segment3D _seg3, final Plane3D _pl3) {
        final Vec3d _src = _seg3.getSource().toVector();
        final Vec3d _tar = _seg3.getTarget().toVector();

        final Vec3d _segVec = _tar.sub(_src);

        // Treats the plane as the points x with normal·x + getDistance() = 0 and solves for the
        // parameter along the segment where that holds.
        double _denom = _segVec.getDotProduct(_pl3.getNormal());

        double _signedDist = _src.getDotProduct(_pl3.getNormal());

        _signedDist += _pl3.getDistance();

        double _param = -1.0 * (_signedDist / _denom);

        // A parameter in [0,1] means the crossing lies between source and target. For normal
        // (0,0,1), distance -1 and segment (0,0,0)-(0,0,2), the denominator is 2, the signed
        // distance is -1 and the parameter is 0.5.
        return !(Doubles.isSmaller(_param, 0.0) || Doubles.isGreater(_param, 1.0));
    }

    public static boolean intersects(final Segment3D shape0, final Plane3D shape1) {
        return _intersects(shape0, shape1);
    }


    // Sphere3 vs Line3
    private static boolean _intersects(final Sphere3D _sph3, final Line3D _ln3) {

        final Vec3d _center = _sph3.getCenter().toVector();

        // Compares the distance from the center to its projection on the line with the radius, so
        // tangent lines count as intersecting.
        final double _dist = _center.distanceTo(Intersector.nearestPoint(_ln3, _sph3.getCenter()));

        return Doubles.isSmallerEqual(_dist, _sph3.getRadius());
    }

    public static boolean intersects(final Sphere3D shape0, final Line3D shape1) {
        return _intersects(shape0, shape1);
    }

    // Sphere vs Plane
    private static boolean _intersects(final Sphere3D _sph3, final Plane3D _pla3) {
        Vec3d _center = _sph3.getCenter().toVector();
        // Absolute signed distance from the center to the plane.
        double _distance = Math.abs(_pla3.distanceTo(_center));

        return Doubles.isSmallerEqual(_distance, _sph3.getRadius());
    }

    public static boolean intersects(final Sphere3D shape0, final Plane3D shape1) {
        return _intersects(shape0, shape1);
    }


    public static List<Segment2D> exportSegments(final Envelope2D _env) {
        // Returns the four edges in the order bottom, left, right, top, each running from its
        // south or west corner. Arrays.asList gives a fixed-size list.
        return Arrays.asList(new Segment2D[] {new ImmutableSegment2D(_env.getSouthWest(), _env.getSouthEast()),
                new ImmutableSegment2D(_env.getSouthWest(), _env.getNorthWest()),
                new ImmutableSegment2D(_env.getSouthEast(), _env.getNorthEast()), new ImmutableSegment2D(
                        _env.getNorthWest(), _env.getNorthEast())});
    }

    public static List<Point2D> exportCorners(final Envelope2D _env) {
        // Returns the corners in the order NE, SE, SW, NW, each wrapped in a new ImmutablePoint2D;
        // the circle-contains-envelope test walks this list.
        return Arrays.asList(new Point2D[] {new ImmutablePoint2D(_env.getNorthEast()), new ImmutablePoint2D(
                _env.getSouthEast()), new ImmutablePoint2D(_env.getSouthWest()), new ImmutablePoint2D(_env.getNorthWest())});
    }

    public static Interval getXInterval(final Envelope2D _env2) {
        // Builds the interval from south-west x to north-east x; getMinimumX and getMaximumX read
        // its left and right ends.
        return new Interval(_env2.getSouthWest().getX(), _env2.getNorthEast().getX());
    }

    public static Interval getYInterval(final Envelope2D _env2) {
        return new Interval(_env2.getSouthWest().getY(), _env2.getNorthEast().getY());
    }

    public static Interval[] getXYInterval(final Envelope2D _env2) {
        return new Interval[] {Intersector.getXInterval(_env2), Intersector.getYInterval(_env2)};
    }

    public static Interval getXInterval(final Envelope3D _env3) {
        final List<Point3D> _bounds = _env3.getBounds();

        // Takes the first two bounds as the opposite corners of the 3D envelope, so getBounds must
        // list at least two points in that order.
        return new Interval(_bounds.get(0).getX(), _bounds.get(1).getX());
    }

    public static Interval getYInterval(final Envelope3D _env3) {
        List<Point3D> _bounds = _env3.getBounds();

        return new Interval(_bounds.get(0).getY(), _bounds.get(1).getY());
    }

    public static Interval getZInterval(final Envelope3D _env3) {
        List<Point3D> _bounds = _env3.getBounds();

        return new Interval(_bounds.get(0).getZ(), _bounds.get(1).getZ());
    }

    public static Interval[] getXYZInterval(final Envelope3D _env3) {
        // The array order X, Y, Z matches the per-axis loop in _intersects.
        return new Interval[] {Intersector.getXInterval(_env3), Intersector.getYInterval(_env3),
                Intersector.getZInterval(_env3)};
    }

    public static double getMinimumX(final Envelope2D _env2) {
        return getXInterval(_env2).left;
    }

    public static double getMinimumX(final Envelope3D _env3) {
        return getXInterval(_env3).left;
    }

    public static double getMinimumY(final Envelope2D _env2) {
        return getYInterval(_env2).left;
    }

    public static double getMinimumY(final Envelope3D _env3) {
        return getYInterval(_env3).left;
    }

    public static double getMaximumX(final Envelope2D _env2) {
        return getXInterval(_env2).right;
    }

    public static double getMaximumX(final Envelope3D _env3) {
        return getXInterval(_env3).right;
    }

    public static double getMaximumY(final Envelope2D _env2) {
        return getYInterval(_env2).right;
    }

    public static double getMaximumY(final Envelope3D _env3) {
        return getYInterval(_env3).right;
    }

    public static double getMinimumZ(final Envelope3D _env3) {
        return getZInterval(_env3).left;
    }

    public static double getMaximumZ(final Envelope3D _env3) {
        return getZInterval(_env3).right;
    }
}
