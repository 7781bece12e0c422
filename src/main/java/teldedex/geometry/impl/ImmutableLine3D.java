/*
 * An infinite 3D line stored as an origin point and a direction vector; points on it are origin +
 * t * direction. distanceTo measures how far a point is from the line, project finds the parameter
 * t of the point's foot on the line, and point(t) turns that t back into coordinates. translate
 * and scale move only the origin and keep the same direction. Stored references are shared, not
 * copied.
 */
package teldedex.geometry.impl;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import teldedex.commons.Doubles;
import teldedex.commons.math.Vec3d;
import teldedex.commons.unit.DimensionUnit;
import teldedex.geometry.Line3D;
import teldedex.geometry.Point3D;
import teldedex.geometry.ShapeUnit;

public class ImmutableLine3D implements Line3D, Serializable {

    private final Point3D _origin;
    private final Vec3d _direction;

    public ImmutableLine3D(Point3D _origin, Vec3d _direction) {
        this._origin = _origin;
        // The direction is not normalised, so t in point and project is measured in multiples of
        // this vector, not in unit lengths.
        this._direction = _direction;
    }

    public ImmutableLine3D(Point3D _origin, Point3D _toDirection) {
        // The second point's own coordinates become the direction, not its offset from _origin:
        // origin (1,1,1) and point (2,0,0) give direction (2,0,0).
        this(_origin, _toDirection.toVector());
    }

    public ImmutableLine3D(Line3D line3D) {
        this(line3D.getOrigin(), line3D.getDirection());
    }

    @Override
    public boolean skew(Line3D line3D) {
        // Neither parallel nor meeting: the offset between the origins leaves the plane of both
        // directions.
        Vec3d _offset = line3D.getOrigin().toVector().sub(_origin.toVector());
        return !isParallel(line3D) && !Doubles.isEqual(_offset.getDotProduct(_direction.getCrossProduct(line3D.getDirection())), 0d);
    }

    @Override
    public double distanceTo(Point3D point3D) {
        // |d × (p − o)| / |d|. Example: origin (0,0,0), direction (1,0,0), point (3,4,0): v0 =
        // (3,4,0), the cross product is (0,0,4) with norm 4, divided by 1 gives 4.
        Vec3d _v0 = point3D.toVector().sub(_origin.toVector());
        Vec3d _v1 = _direction.getCrossProduct(_v0);
        return _v1.getNorm() / _direction.getNorm();
    }

    @Override
    public double orthogonalDistanceTo(Point3D point3D) {
        Vec3d _cp = _direction.getCrossProduct(point3D.toVector());
        Vec3d _v0 = _cp.sub(_direction);
        double _dirNorm = _direction.getNorm();
        return _v0.getNorm() / _dirNorm;
    }

    @Override
    public double project(Point3D point3D) {
        // parameter of the orthogonal projection along the direction
        Vec3d _v0 = point3D.toVector().sub(_origin.toVector());
        // t = d·(p − o) / |d|². Example: direction (2,0,0), point (3,4,0) from the origin: 6 / 4 =
        // 1.5, and point(1.5) returns the foot (3,0,0).
        return _direction.getDotProduct(_v0) / _direction.getNormSquared();
    }

    @Override
    public Point3D point(double scalar) {
        // Reads the public x, y and z components of Vec3d directly, and builds each coordinate as
        // origin plus scalar times direction.
        double _x = _origin.getX() + (scalar * _direction.x);
        double _y = _origin.getY() + (scalar * _direction.y);
        double _z = _origin.getZ() + (scalar * _direction.z);
        return new ImmutablePoint3D(_x, _y, _z);
    }

    @Override
    public boolean isParallel(Line3D line3D) {
        // Parallel or opposite directions have a zero cross product.
        return Doubles.isEqual(_direction.getCrossProduct(line3D.getDirection()).getNorm(), 0d);
    }

    @Override
    public Point3D getOrigin() {
        // The stored reference is returned directly, unlike the copying corner getters in
        // ImmutableBBox2D.
        return _origin;
    }

    @Override
    public Vec3d getDirection() {
        return _direction;
    }

    @Override
    public List getBounds() {
        return null;
    }

    @Override
    public boolean isBounded() {
        return false;
    }

    @Override
    public ImmutableLine3D copy() {
        // A shallow copy: the new line shares the same origin and direction objects.
        return new ImmutableLine3D(this._origin, this._direction);
    }

    @Override
    public DimensionUnit getDimensionUnit() {
        return DimensionUnit.THREE;
    }

    @Override
    public ShapeUnit getShapeUnit() {
        return ShapeUnit.LINE;
    }

    @Override
    public Line3D translate(double... args) {
        Point3D p = getOrigin().translate(args);
        // Only the origin moves; the direction is reused as is, so the shifted line is parallel to
        // this one.
        return new ImmutableLine3D(p, _direction);
    }

    @Override
    public Line3D scale(double scaleFactor) {
        // Only the origin is scaled about the coordinate origin; the direction keeps its length
        // and orientation.
        Point3D p = getOrigin().scale(scaleFactor);
        return new ImmutableLine3D(p, _direction);
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 53 * hash + Objects.hashCode(this._origin);
        hash = 53 * hash + Objects.hashCode(this._direction);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ImmutableLine3D other = (ImmutableLine3D) obj;
        if (!Objects.equals(this._origin, other._origin)) {
            return false;
        }
        if (!Objects.equals(this._direction, other._direction)) {
            return false;
        }
        return true;
    }
}
