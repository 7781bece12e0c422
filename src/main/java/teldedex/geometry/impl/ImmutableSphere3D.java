/*
 * Models a sphere as a fixed center point and radius, and answers geometric queries such as
 * surface normal, volume and axis-aligned bounds from those two values. The fields are final and
 * never reassigned, so translate, scale and copy each build a new instance instead of changing
 * this one. The center object is stored by reference as given, so both constructors share it with
 * the caller. equals and hashCode compare the same two fields, which keeps them consistent in
 * hashed collections.
 */
package teldedex.geometry.impl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import teldedex.commons.math.Vec3d;
import teldedex.commons.unit.DimensionUnit;
import teldedex.geometry.Point3D;
import teldedex.geometry.ShapeUnit;
import teldedex.geometry.Sphere3D;

public class ImmutableSphere3D implements Sphere3D, Serializable {

    private final Point3D _center;
    private final double _radius;

    public ImmutableSphere3D(Point3D _center, double _radius) {
        this._center = _center;
        this._radius = _radius;
    }

    public ImmutableSphere3D(Sphere3D _sphere) {
        this(_sphere.getCenter(), _sphere.getRadius());
    }

    @Override
    public Vec3d getNormal(Point3D point3D) {
        final Vec3d centerVec = _center.toVector();
        final Vec3d pointVec = point3D.toVector();
        return pointVec.sub(centerVec).getNormalized();
    }

    @Override
    public double getDiameter() {
        return 2 * _radius;
    }

    @Override
    public double getVolume() {
        // The 4./3. literals force floating-point division, since integer 4/3 would yield 1; a
        // radius of 3 gives 36π, about 113.1.
        return (4. / 3.) * Math.PI * _radius * _radius * _radius;
    }

    @Override
    public List<Point3D> getBounds() {
        final Vec3d centerVec = _center.toVector();
        final Vec3d radiusVec = new Vec3d(_radius, _radius, _radius);
        final Vec3d lowVec = centerVec.sub(radiusVec);
        final Vec3d uppVec = centerVec.add(radiusVec);
        final Point3D _lowB = new ImmutablePoint3D(lowVec.x, lowVec.y, lowVec.z);
        final Point3D _uppB = new ImmutablePoint3D(uppVec.x, uppVec.y, uppVec.z);
        return Arrays.asList(_lowB, _uppB);
    }

    @Override
    public boolean isBounded() {
        return true;
    }

    @Override
    public Point3D getCenter() {
        return _center;
    }

    @Override
    public double getRadius() {
        return _radius;
    }

    @Override
    public Sphere3D copy() {
        return new ImmutableSphere3D(_center, _radius);
    }

    @Override
    public DimensionUnit getDimensionUnit() {
        return DimensionUnit.THREE;
    }

    @Override
    public ShapeUnit getShapeUnit() {
        return ShapeUnit.SPHERE;
    }

    @Override
    public Sphere3D translate(double... offsets) {
        final Point3D moved = _center.translate(offsets);
        return new ImmutableSphere3D(moved, _radius);
    }

    @Override
    public Sphere3D scale(double scaleFactor) {
        final Point3D scaled = _center.scale(scaleFactor);
        // The radius is multiplied by the same factor as the center, so a factor of 2 doubles the
        // diameter and multiplies the volume by 8.
        return new ImmutableSphere3D(scaled, _radius * scaleFactor);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + Objects.hashCode(this._center);
        // Folds the 64-bit pattern of the radius into an int by XOR of its high and low halves.
        hash = 37 * hash + (int) (Double.doubleToLongBits(this._radius) ^ (Double.doubleToLongBits(this._radius) >>> 32));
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
        final ImmutableSphere3D other = (ImmutableSphere3D) obj;
        // Comparing raw bits makes NaN radii equal to each other and 0.0 unequal to -0.0, which
        // matches how hashCode treats the radius.
        if (Double.doubleToLongBits(this._radius) != Double.doubleToLongBits(other._radius)) {
            return false;
        }
        if (!Objects.equals(this._center, other._center)) {
            return false;
        }
        return true;
    }
}
