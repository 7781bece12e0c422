/*
 * A 3D point with final coordinates that also acts as a position vector from the origin. cosine,
 * angleTo, isParallel and isAntiParallel compare directions through Vec3d dot products and norms,
 * and distanceTo works through Vec3d as well. translate and scale return new points and leave this
 * one untouched. equals and hashCode compare the exact bit patterns of the coordinates.
 */
package teldedex.geometry.impl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import teldedex.commons.Doubles;
import teldedex.commons.Objects;
import teldedex.commons.math.Angle;
import teldedex.commons.math.Vec3d;
import teldedex.geometry.Point3D;

/**
 * Atomic spatiality.
 */
public class ImmutablePoint3D implements Point3D, Serializable {

    private final double x;
    private final double y;
    private final double z;

    public ImmutablePoint3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public ImmutablePoint3D(Point3D point3D) {
        this.x = point3D.getX();
        this.y = point3D.getY();
        this.z = point3D.getZ();
    }

    @Override
    public double cosine(Point3D point3D) {
        Vec3d _vec0 = this.toVector();
        Vec3d _vec1 = point3D.toVector();
        double _dot = _vec0.getDotProduct(_vec1);
        // Product of the two vector lengths, which normalises the dot product into a cosine:
        // (1,0,0) and (1,1,0) give 1 / √2 ≈ 0.7071.
        double _normProduct = _vec0.getNorm() * _vec1.getNorm();
        double _cosine = _dot / _normProduct;
        // Rounding can leave a value like 0.9999999999; results that Doubles counts as equal to ±1
        // are snapped to exactly ±1, which the exact tests in isParallel and isAntiParallel rely
        // on.
        if (Doubles.isEqual(Math.abs(_cosine), 1d)) {
            return Doubles.isEqual(_cosine, 1d) ? 1d : -1d;
        }
        return _cosine;
    }

    @Override
    public double distanceTo(Point3D point3D) {
        Vec3d _vec0 = this.toVector();
        Vec3d _vec1 = point3D.toVector();
        return _vec0.distanceTo(_vec1);
    }

    @Override
    public double angleTo(Point3D point3D) {
        // The same cosine as in cosine(), written out inline: the dot product over the square root
        // of the product of the squared lengths.
        double _cosine = ((point3D.getX() * x) + (point3D.getY() * y) + (point3D.getZ() * z))
                / Math.sqrt((point3D.getX() * point3D.getX() + point3D.getY() * point3D.getY() + point3D.getZ() * point3D.getZ()) * (x * x + y * y + z * z));
        // Rounding can push the ratio just past ±1, where Math.acos returns NaN, so such values
        // are clamped to 0 or 180 degrees.
        if (Doubles.isGreater(_cosine, 1d)) {
            return Angle.fromDegree(0d).degree;
        } else if (Doubles.isSmaller(_cosine, -1d)) {
            return Angle.fromDegree(180d).degree;
        } else {
            // For (1,0,0) and (0,1,0) the ratio is 0, and acos gives π/2, which is handed to
            // Angle.fromRadian before its degree field is read.
            return Angle.fromRadian(Math.acos(_cosine)).degree;
        }
    }

    @Override
    public boolean isParallel(Point3D _p1) {
        // Direction only, not length: (1,0,0) and (5,0,0) have cosine 1 and count as parallel.
        return Doubles.isEqual(cosine(_p1), 1d);
    }

    @Override
    public boolean isAntiParallel(Point3D _p1) {
        return Doubles.isEqual(cosine(_p1), -1d);
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public double getZ() {
        return z;
    }

    @Override
    public double[] toArray() {
        return new double[]{x, y, z};
    }

    @Override
    public Vec3d toVector() {
        return new Vec3d(x, y, z);
    }

    @Override
    public boolean isBounded() {
        return true;
    }

    @Override
    public List<Point3D> getBounds() {
        ImmutablePoint3D _xBound = new ImmutablePoint3D(x, x, x);
        ImmutablePoint3D _yBound = new ImmutablePoint3D(y, y, y);
        ImmutablePoint3D _zBound = new ImmutablePoint3D(z, z, z);
        return Arrays.asList(_xBound, _yBound, _zBound);
    }

    @Override
    public ImmutablePoint3D copy() {
        return new ImmutablePoint3D(this.x, this.y, this.z);
    }

    @Override
    public Point3D translate(double... args) {
        if (Objects.isNull(args) || args.length == 0) {
            return this.copy();
        } else if (args.length == 1) {
            double newX = this.getX() + args[0];
            double newY = this.getY() + args[0];
            double newZ = this.getZ() + args[0];
            return new ImmutablePoint3D(newX, newY, newZ);
        } else if (args.length == 2) {
            double newX = this.getX() + args[0];
            double newY = this.getY() + args[1];
            return new ImmutablePoint3D(newX, newY, this.getZ());
        } else {
            double newX = this.getX() + args[0];
            double newY = this.getY() + args[1];
            double newZ = this.getZ() + args[2];
            return new ImmutablePoint3D(newX, newY, newZ);
        }
    }

    @Override
    public Point3D scale(double scaleFactor) {
        // Scaling is about the coordinate origin, so (1,2,3) scaled by 2 becomes (2,4,6).
        double newX = this.getX() * scaleFactor;
        double newY = this.getY() * scaleFactor;
        double newZ = this.getZ() * scaleFactor;
        return new ImmutablePoint3D(newX, newY, newZ);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Uses the same bit patterns that equals compares, so points that are equal always hash
        // alike.
        hash = 31 * hash + (int) (Double.doubleToLongBits(this.x) ^ (Double.doubleToLongBits(this.x) >>> 32));
        hash = 31 * hash + (int) (Double.doubleToLongBits(this.y) ^ (Double.doubleToLongBits(this.y) >>> 32));
        hash = 31 * hash + (int) (Double.doubleToLongBits(this.z) ^ (Double.doubleToLongBits(this.z) >>> 32));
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
        final ImmutablePoint3D other = (ImmutablePoint3D) obj;
        // Bit equality makes 0.0 and −0.0 different and NaN equal to itself, as in
        // ImmutablePoint2D.
        if (Double.doubleToLongBits(this.x) != Double.doubleToLongBits(other.x)) {
            return false;
        }
        if (Double.doubleToLongBits(this.y) != Double.doubleToLongBits(other.y)) {
            return false;
        }
        if (Double.doubleToLongBits(this.z) != Double.doubleToLongBits(other.z)) {
            return false;
        }
        return true;
    }

}
