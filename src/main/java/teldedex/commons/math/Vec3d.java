/*
 * Immutable 3D vector of doubles whose arithmetic returns new instances. getNorm takes the square
 * root of getNormSquared, which is the self dot product. equals compares the components bit for
 * bit, which matches the Double.hashCode mix used in hashCode.
 */
package teldedex.commons.math;

import java.io.Serializable;

public final class Vec3d implements Serializable {

    public final double x;
    public final double y;
    public final double z;

    public Vec3d(final double x, final double y, final double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vec3d add(final Vec3d _other) {
        return new Vec3d(x + _other.x, y + _other.y, z + _other.z);
    }

    public Vec3d sub(final Vec3d _other) {
        return new Vec3d(x - _other.x, y - _other.y, z - _other.z);
    }

    public Vec3d scale(final double _k) {
        return new Vec3d(x * _k, y * _k, z * _k);
    }

    public double getDotProduct(final Vec3d _other) {
        return x * _other.x + y * _other.y + z * _other.z;
    }

    public Vec3d getCrossProduct(final Vec3d _other) {
        // Right-handed cross product: (1,0,0)×(0,1,0) gives (0,0,1), and parallel inputs give the
        // zero vector.
        return new Vec3d(y * _other.z - z * _other.y, z * _other.x - x * _other.z, x * _other.y - y * _other.x);
    }

    public double getNormSquared() {
        return getDotProduct(this);
    }

    public double getNorm() {
        return Math.sqrt(getNormSquared());
    }

    public Vec3d getNormalized() {
        // A zero vector makes the factor infinite and every component NaN.
        return scale(1d / getNorm());
    }

    public double distanceTo(final Vec3d _other) {
        return sub(_other).getNorm();
    }

    @Override
    public int hashCode() {
        // Folds each component in with factor 31 from seed 7, so component order affects the
        // result.
        int hash = 7;
        hash = 31 * hash + Double.hashCode(this.x);
        hash = 31 * hash + Double.hashCode(this.y);
        hash = 31 * hash + Double.hashCode(this.z);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Under bit comparison 0.0 and −0.0 are unequal while NaN equals NaN, both unlike ==.
        final Vec3d other = (Vec3d) obj;
        // Bit comparison, as the points' equals does, so that equals agrees with hashCode.
        return Double.doubleToLongBits(this.x) == Double.doubleToLongBits(other.x)
                && Double.doubleToLongBits(this.y) == Double.doubleToLongBits(other.y)
                && Double.doubleToLongBits(this.z) == Double.doubleToLongBits(other.z);
    }
}
