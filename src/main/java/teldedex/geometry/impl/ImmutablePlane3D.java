package teldedex.geometry.impl;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import teldedex.commons.Doubles;
import teldedex.commons.math.Vec3d;
import teldedex.commons.unit.DimensionUnit;
import teldedex.geometry.Plane3D;
import teldedex.geometry.Point3D;
import teldedex.geometry.ShapeUnit;

/**
 * The plane normal·x + distance = 0. The normal is stored as given, not normalised, so distanceTo
 * divides by its length.
 */
public class ImmutablePlane3D implements Plane3D, Serializable {

    private final Vec3d _normal;
    private final double _distance;

    public ImmutablePlane3D(Vec3d _normal, double _distance) {
        this._normal = _normal;
        this._distance = _distance;
    }

    public ImmutablePlane3D(Vec3d v0, Vec3d v1, Vec3d v2) {
        final Vec3d _cross = v1.sub(v0).getCrossProduct(v2.sub(v0));
        // Three points on one line give a zero normal, and no single plane passes through them.
        if (Doubles.isEqual(_cross.getNorm(), 0d)) {
            throw new IllegalArgumentException("the three points lie on one line");
        }
        this._normal = _cross;
        this._distance = -_cross.getDotProduct(v0);
    }

    @Override
    public Plane3D rotate(Vec3d angles) {
        // Turns the normal about the x, then the y, then the z axis, by angles in degrees.
        final double _ax = Math.toRadians(angles.x);
        final double _ay = Math.toRadians(angles.y);
        final double _az = Math.toRadians(angles.z);
        Vec3d _n = _normal;
        _n = new Vec3d(_n.x, _n.y * Math.cos(_ax) - _n.z * Math.sin(_ax), _n.y * Math.sin(_ax) + _n.z * Math.cos(_ax));
        _n = new Vec3d(_n.x * Math.cos(_ay) + _n.z * Math.sin(_ay), _n.y, -_n.x * Math.sin(_ay) + _n.z * Math.cos(_ay));
        _n = new Vec3d(_n.x * Math.cos(_az) - _n.y * Math.sin(_az), _n.x * Math.sin(_az) + _n.y * Math.cos(_az), _n.z);
        return new ImmutablePlane3D(_n, _distance);
    }

    @Override
    public double distanceTo(Vec3d point) {
        return (_normal.getDotProduct(point) + _distance) / _normal.getNorm();
    }

    @Override
    public Vec3d getNormal() {
        return _normal;
    }

    @Override
    public Plane3D getNormalized() {
        return new ImmutablePlane3D(_normal.getNormalized(), _distance / _normal.getNorm());
    }

    @Override
    public double getDistance() {
        return _distance;
    }

    @Override
    public ImmutablePlane3D copy() {
        return new ImmutablePlane3D(_normal, _distance);
    }

    @Override
    public boolean isBounded() {
        return false;
    }

    @Override
    public List<Point3D> getBounds() {
        return null;
    }

    @Override
    public Plane3D translate(double... args) {
        // The offset is read per axis as Point3D.translate reads it; a point x on this plane moves
        // to x + t, so the moved plane is normal·x + distance − normal·t = 0.
        final Vec3d _offset = new ImmutablePoint3D(0, 0, 0).translate(args).toVector();
        return new ImmutablePlane3D(_normal, _distance - _normal.getDotProduct(_offset));
    }

    @Override
    public Plane3D scale(double scaleFactor) {
        // A point x on this plane moves to k·x, which satisfies normal·x + k·distance = 0.
        return new ImmutablePlane3D(_normal, _distance * scaleFactor);
    }

    @Override
    public DimensionUnit getDimensionUnit() {
        return DimensionUnit.THREE;
    }

    @Override
    public ShapeUnit getShapeUnit() {
        return ShapeUnit.PLANE;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 53 * hash + Objects.hashCode(this._normal);
        hash = 53 * hash + Double.hashCode(this._distance);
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
        final ImmutablePlane3D other = (ImmutablePlane3D) obj;
        if (Double.doubleToLongBits(this._distance) != Double.doubleToLongBits(other._distance)) {
            return false;
        }
        if (!Objects.equals(this._normal, other._normal)) {
            return false;
        }
        return true;
    }
}
