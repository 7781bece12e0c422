/*
 * Models a 3D line segment between a source and a target point. closestPoint and distanceTo both
 * project the point onto the source-to-target direction, falling back to the nearer end when the
 * projection lands outside. project and point map between points and the parameter t, clamped to
 * [0, 1]. Endpoints are stored and returned as given, and translate and scale build new segments
 * from moved endpoints.
 */
package teldedex.geometry.impl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import teldedex.commons.Doubles;
import teldedex.commons.math.Interval;
import teldedex.commons.math.Vec3d;
import teldedex.commons.unit.DimensionUnit;
import teldedex.geometry.Line3D;
import teldedex.geometry.Point3D;
import teldedex.geometry.Segment3D;
import teldedex.geometry.ShapeUnit;

public class ImmutableSegment3D
        implements Segment3D, Serializable {
    /**
     * Stored as given and returned directly by getSource and getTarget; copy shares these same
     * references.
     */
    private final Point3D _source, _target;

    public ImmutableSegment3D(final Point3D _source,
            final Point3D _target) {
        this._source = _source;
        this._target = _target;
    }

    public ImmutableSegment3D(final Segment3D segment3D) {
        this(segment3D.getSource(), segment3D.getTarget());
    }

    /**
     * Clamps the projection to the segment. Ends (0,0,0) and (2,0,0) with point (1,3,0) give dot 2
     * and len 4, so the result is source plus half the direction, which is (1,0,0).
     */
    protected Point3D closestPoint(final Segment3D segment3D,
            final Point3D point3D) {
        final Vec3d osVec = segment3D.getSource().toVector();
        final Vec3d dsVec = segment3D.getTarget().toVector();
        final Vec3d pVec = point3D.toVector();

        final Vec3d abDif = dsVec.sub(osVec);
        final Vec3d apDif = pVec.sub(osVec);

        final double dot = apDif.getDotProduct(abDif);
        final double len = abDif.getDotProduct(abDif);

        // Points at or behind the source map to it. This check also catches a segment of one
        // point, where len and dot are both zero, before dot / len could divide by zero.
        if (Doubles.isSmallerEqual(dot, 0)) {
            return segment3D.getSource();
        }

        // The projection lands at or past the target.
        if (Doubles.isSmallerEqual(len, dot)) {
            return segment3D.getTarget();
        }

        final Vec3d sumvec = osVec.add(abDif.scale(dot / len));

        return new ImmutablePoint3D(sumvec.x, sumvec.y, sumvec.z);
    }

    @Override
    public Point3D closestPoint(final Point3D point3D) {
        return this.closestPoint(this, point3D);
    }

    /**
     * Returns the projection of the point, i.e. the t value of the `point(t)`
     * function.
     *
     * For a Segment line so that `ending - start = dir`, the projected point on
     * the segment is p = start + t * dir.
     *
     * @param point3D the point we're projecting onto the line.
     *
     * @return the projection of the point onto the segment; t is clamped to [0, 1].
     */
    @Override
    public double project(final Point3D point3D) {
        final Vec3d src = this._source.toVector();
        final Vec3d dst = this._target.toVector();
        final Vec3d dir = dst.sub(src);
        final Line3D line3D = new ImmutableLine3D(this._source, dir);

        final double projection = line3D.project(point3D);

        // Clamped to [0, 1] so the value can go straight to point.
        return Math.min(Math.max(projection, 0), 1);
    }

    @Override
    public Point3D point(final double val) {
        // Out-of-range values snap to the ends: 1.5 gives the target and −0.2 the source.
        final double t = Math.max(Math.min(val, 1), 0);
        final Vec3d src = this._source.toVector();
        final Vec3d dst = this._target.toVector();
        final Vec3d dir = dst.sub(src);

        // Ends (0,0,0) and (2,4,0) with t = 0.25 give (0.5, 1, 0).
        final double x = this._source.getX() + dir.x * t;
        final double y = this._source.getY() + dir.y * t;
        final double z = this._source.getZ() + dir.z * t;

        return new ImmutablePoint3D(x, y, z);
    }

    @Override
    public double distanceTo(final Point3D point3D) {
        // A segment of one point has zero length, which the final division must not see.
        if (this._source.equals(this._target)) {
            return this._source.distanceTo(point3D);
        }

        final Vec3d src = this._source.toVector();
        final Vec3d dst = this._target.toVector();
        final Vec3d pointVec = point3D.toVector();

        final Vec3d dir = dst.sub(src);
        final Vec3d pointDir = pointVec.sub(src);

        final double dot = pointDir.getDotProduct(dir);
        // The point projects behind the source, so the nearest point is the source.
        if (Doubles.isSmallerEqual(dot, 0.0D)) {
            return pointDir.getNorm();
        }

        final Vec3d pointDir2 = pointVec.sub(dst);
        // The point projects at or beyond the target, so the nearest point is the target.
        if (Doubles.isGreaterEqual(pointDir2.getDotProduct(dir), 0.0)) {
            return pointDir2.getNorm();
        }

        // Perpendicular distance, as parallelogram area over base. Ends (0,0,0) and (2,0,0) with
        // point (1,3,0) give cross product (0,0,6), whose norm 6 divided by 2 is 3.
        return dir.getCrossProduct(pointDir).getNorm() / dir.getNorm();
    }

    /**
     * Finds the distance by clamping the projection and measuring to that point on the segment,
     * instead of using the case split in distanceTo.
     */
    private double _distanceByProjection(final Point3D point3D) {
        final double t = this.project(point3D);

        return this.point(t).distanceTo(point3D);
    }

    @Override
    public Vec3d getDirection() {
        final Vec3d src = this._source.toVector();
        final Vec3d dst = this._target.toVector();

        return dst.sub(src).getNormalized();
    }

    @Override
    public double getLength() {
        return this._source.distanceTo(this._target);
    }

    @Override
    public Point3D getSource() {
        return this._source;
    }

    @Override
    public Point3D getTarget() {
        return this._target;
    }

    /**
     * Compares only y, and isVertical compares only x; z is ignored in both.
     */
    @Override
    public boolean isHorizontal() {
        return Doubles.isEqual(this._source.getY(), this._target.getY());
    }

    @Override
    public boolean isVertical() {
        return Doubles.isEqual(this._source.getX(), this._target.getX());
    }

    @Override
    public List<Point3D> getBounds() {
        final Interval _xBound = new Interval(this._source.getX(), this._target.getX());
        final Interval _yBound = new Interval(this._source.getY(), this._target.getY());
        final Interval _zBound = new Interval(this._source.getZ(), this._target.getZ());
        final Point3D _lowerBounding = new ImmutablePoint3D(_xBound.left, _yBound.left, _zBound.left);
        final Point3D _upperBounding = new ImmutablePoint3D(_xBound.right, _yBound.right, _zBound.right);

        return Arrays.asList(_lowerBounding, _upperBounding);
    }

    @Override
    public boolean isBounded() {
        return true;
    }

    @Override
    public ImmutableSegment3D copy() {
        return new ImmutableSegment3D(this._source, this._target);
    }

    @Override
    public DimensionUnit getDimensionUnit() {
        return DimensionUnit.THREE;
    }

    @Override
    public ShapeUnit getShapeUnit() {
        return ShapeUnit.SEGMENT;
    }

    @Override
    public Segment3D translate(final double... args) {
        final Point3D p0 = this.getSource().translate(args);
        final Point3D p1 = this.getTarget().translate(args);
        return new ImmutableSegment3D(p0, p1);
    }

    @Override
    public Segment3D scale(final double scaleFactor) {
        final Point3D p0 = this.getSource().scale(scaleFactor);
        final Point3D p1 = this.getTarget().scale(scaleFactor);
        return new ImmutableSegment3D(p0, p1);
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Hash and equals go by the ordered endpoints, so the reversed segment is a different one.
        hash = 29 * hash + Objects.hashCode(this._source);
        hash = 29 * hash + Objects.hashCode(this._target);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ImmutableSegment3D other = (ImmutableSegment3D) obj;
        if (!Objects.equals(this._source, other._source)) {
            return false;
        }
        if (!Objects.equals(this._target, other._target)) {
            return false;
        }
        return true;
    }

}
