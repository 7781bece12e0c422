/*
 * Builds the Immutable* geometry types from typed arguments, which go straight to the matching
 * constructor, or from raw double arrays. Each array overload first checks the array shape, then
 * reads values by position into ImmutablePoint2D, ImmutablePoint3D or Vec3d objects and passes
 * them on. A wrong shape raises IllegalArgumentException with the expected layout in its message.
 * The factory holds no state, so its methods can be called in any order.
 */
package teldedex.geometry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import teldedex.commons.Ints;
import teldedex.commons.math.Vec2d;
import teldedex.commons.math.Vec3d;
import teldedex.geometry.impl.ImmutableBBox2D;
import teldedex.geometry.impl.ImmutableBBox3D;
import teldedex.geometry.impl.ImmutableCircle2D;
import teldedex.geometry.impl.ImmutableLine3D;
import teldedex.geometry.impl.ImmutablePlane3D;
import teldedex.geometry.impl.ImmutablePoint2D;
import teldedex.geometry.impl.ImmutablePoint3D;
import teldedex.geometry.impl.ImmutablePolygon2D;
import teldedex.geometry.impl.ImmutableSegment2D;
import teldedex.geometry.impl.ImmutableSegment3D;
import teldedex.geometry.impl.ImmutableSphere3D;

public final class ShapeFactory {

    /**
     * Private so that this class of static methods cannot be instantiated.
     */
    private ShapeFactory() {
    }
    

    public static ImmutablePoint2D newImmutablePoint2D(double x, double y) {
        return new ImmutablePoint2D(x, y);
    }

    /**
     * Only the x and y components are read; a null vector fails with NullPointerException before
     * any point is built.
     */
    public static ImmutablePoint2D newImmutablePoint2D(Vec2d vec2d) {
        return new ImmutablePoint2D(vec2d.getX(), vec2d.getY());
    }

    /**
     * The array must hold exactly two values, read as x then y: {3.0, 4.0} gives the point (3, 4),
     * while {1, 2, 3} or an empty array throws.
     */
    public static final ImmutablePoint2D newImmutablePoint2D(double[] array) {
        if (Ints.isEqual(array.length, 2)) {
            double x = array[0];
            double y = array[1];
            return new ImmutablePoint2D(x, y);
        } else {
            throw new IllegalArgumentException("{acceptable format {x, y}");
        }
    }

    public static ImmutablePoint3D newImmutablePoint3D(double x, double y, double z) {
        return new ImmutablePoint3D(x, y, z);
    }

    public static ImmutablePoint3D newImmutablePoint3D(Vec3d vec3d) {
        return new ImmutablePoint3D(vec3d.getX(), vec3d.getY(), vec3d.getZ());
    }

    /**
     * Same rule as the 2D array form, with exactly three values in x, y, z order; a null array
     * fails on the length read with NullPointerException.
     */
    public static final ImmutablePoint3D newImmutablePoint3D(double[] array) {
        if (Ints.isEqual(array.length, 3)) {
            double x = array[0];
            double y = array[1];
            double z = array[2];
            return new ImmutablePoint3D(x, y, z);
        } else {
            throw new IllegalArgumentException("acceptable format: {x, y, z}");
        }
    }

    /**
     * The corners go to ImmutableBBox2D as given; this method does not check that sw lies
     * lower-left of ne.
     */
    public static final ImmutableBBox2D newImmutableBBox2D(Point2D sw, Point2D ne) {
        return new ImmutableBBox2D(sw, ne);
    }

    /**
     * Flat layout: the first pair becomes sw and the second ne, so {0, 0, 10, 5} gives sw (0, 0)
     * and ne (10, 5).
     */
    public static final ImmutableBBox2D newImmutableBBox2D(double[] array) {
        if (Ints.isEqual(array.length, 4)) {
            Point2D sw = new ImmutablePoint2D(array[0], array[1]);
            Point2D ne = new ImmutablePoint2D(array[2], array[3]);
            return new ImmutableBBox2D(sw, ne);
        } else {
            throw new IllegalArgumentException("acceptable format: {x0, y0, x1, y1}");
        }
    }

    public static final ImmutableBBox2D newImmutableBBox2D(double[][] array) {
        // The conditions short-circuit left to right, so with only one row the outer length check
        // fails before array[1] is read, and the caller gets IllegalArgumentException rather than
        // ArrayIndexOutOfBoundsException.
        if (Ints.isEqual(array.length, 2) && Ints.isEqual(array[0].length, 2) && Ints.isEqual(array[1].length, 2)) {
            Point2D sw = new ImmutablePoint2D(array[0][0], array[0][1]);
            Point2D ne = new ImmutablePoint2D(array[1][0], array[1][1]);
            return new ImmutableBBox2D(sw, ne);
        } else {
            throw new IllegalArgumentException("acceptable format: [{x0, y0}, {x1, y1}]");
        }
    }

    public static final ImmutableCircle2D newImmutableCircle2D(Point2D center, double radius) {
        return new ImmutableCircle2D(center, radius);
    }

    /**
     * Layout {x, y, radius}; the radius is passed on unchecked, so a zero or negative value is
     * left to ImmutableCircle2D.
     */
    public static final ImmutableCircle2D newImmutableCircle2D(double[] array) {
        if (Ints.isEqual(array.length, 3)) {
            Point2D center = new ImmutablePoint2D(array[0], array[1]);
            double radius = array[2];
            return new ImmutableCircle2D(center, radius);
        } else {
            throw new IllegalArgumentException("acceptable format: {x, y, radius}");
        }
    }

    public static final ImmutableSegment2D newImmutableSegment2D(Point2D source, Point2D target) {
        return new ImmutableSegment2D(source, target);
    }

    /**
     * Same flat layout as the box form, with the first pair as source and the second as target:
     * {1, 1, 4, 5} gives source (1, 1) and target (4, 5).
     */
    public static final ImmutableSegment2D newImmutableSegment2D(double[] array) {
        if (Ints.isEqual(array.length, 4)) {
            Point2D src = new ImmutablePoint2D(array[0], array[1]);
            Point2D trg = new ImmutablePoint2D(array[2], array[3]);
            return new ImmutableSegment2D(src, trg);
        } else {
            throw new IllegalArgumentException("acceptable format: {x0, y0, x1, y1}");
        }
    }

    public static final ImmutableSegment2D newImmutableSegment2D(double[][] array) {
        // As in the nested box form, the short-circuit order keeps a short outer array from being
        // indexed past its end.
        if (Ints.isEqual(array.length, 2) && Ints.isEqual(array[0].length, 2) && Ints.isEqual(array[1].length, 2)) {
            Point2D src = new ImmutablePoint2D(array[0][0], array[0][1]);
            Point2D trg = new ImmutablePoint2D(array[1][0], array[1][1]);
            return new ImmutableSegment2D(src, trg);
        } else {
            throw new IllegalArgumentException("acceptable format: [{x0, y0}, {x1, y1}]");
        }
    }

    public static final ImmutablePolygon2D newImmutablePolygon2D(List<Point2D> list) {
        return new ImmutablePolygon2D(list);
    }

    /**
     * The varargs array is wrapped with Arrays.asList; the polygon constructor copies it.
     */
    public static final ImmutablePolygon2D newImmutablePolygon2D(Point2D... list) {
        // An empty varargs call yields an empty list, since this overload, unlike the double[][]
        // one, checks no vertex count.
        return new ImmutablePolygon2D(Arrays.asList(list));
    }

    /**
     * Any count of three or more vertices is accepted. Each row must have two values; one bad row
     * rejects the whole input.
     */
    public static final ImmutablePolygon2D newImmutablePolygon2D(double[][] array) {
        // Both failures, too few rows or a row without exactly two values, throw the same message,
        // so the message alone does not tell them apart.
        if (array.length >= 3) {
            List<Point2D> newVertices = new ArrayList<>();
            // Rows become vertices in array order: [{0, 0}, {4, 0}, {0, 3}] yields three vertices,
            // while a bad third row throws and the two points built so far are discarded.
            for (int i = 0; i < array.length; i++) {
                double[] current = array[i];
                if (Ints.isEqual(current.length, 2)) {
                    newVertices.add(new ImmutablePoint2D(current[0], current[1]));
                } else {
                    throw new IllegalArgumentException("acceptable format: [{x0, y0}, {x1, y1} ..., {xn, yn}]");
                }
            }
            return new ImmutablePolygon2D(newVertices);
        } else {
            throw new IllegalArgumentException("acceptable format: [{x0, y0}, {x1, y1} ..., {xn, yn}]");
        }
    }

    /**
     * Corners are passed on as given, with no ordering check here.
     */
    public static final ImmutableBBox3D newImmutableBBox3D(Point3D low, Point3D upp) {
        return new ImmutableBBox3D(low, upp);
    }

    public static final ImmutableBBox3D newImmutableBBox3D(Point3D origin, double width, double height, double depth) {
        return new ImmutableBBox3D(origin, width, height, depth);
    }

    public static final ImmutableBBox3D newImmutableBBox3D(double[][] array) {
        // The nested checks fall through to the single throw below, so a wrong row count and a
        // wrong row length give the same error; the outer check runs first, so array[1] is never
        // read when fewer than two rows exist.
        if (Ints.isEqual(array.length, 2)) {
            double[] p0 = array[0];
            double[] p1 = array[1];
            if (Ints.isEqual(p0.length, 3) && Ints.isEqual(p1.length, 3)) {
                Point3D low = new ImmutablePoint3D(p0[0], p0[1], p0[2]);
                Point3D upp = new ImmutablePoint3D(p1[0], p1[1], p1[2]);
                return new ImmutableBBox3D(low, upp);
            }
        }
        throw new IllegalArgumentException("acceptable format: [{x0, y0, z0}, {x1, y1, z1}]");
    }

    public static final ImmutableLine3D newImmutableLine3D(Point3D origin, Vec3d direction) {
        return new ImmutableLine3D(origin, direction);
    }

    public static final ImmutableLine3D newImmutableLine3D(Point3D origin, Point3D direction) {
        return new ImmutableLine3D(origin, direction);
    }

    public static final ImmutableLine3D newImmutableLine3D(double[][] array) {
        if (Ints.isEqual(array.length, 2)) {
            double[] p0 = array[0];
            double[] p1 = array[1];
            if (Ints.isEqual(p0.length, 3) && Ints.isEqual(p1.length, 3)) {
                Point3D origin = new ImmutablePoint3D(p0[0], p0[1], p0[2]);
                // Unlike the box and segment forms, the second row becomes a Vec3d rather than a
                // point: [{1, 2, 3}, {0, 0, 1}] gives origin (1, 2, 3) and vector (0, 0, 1).
                Vec3d direction = new Vec3d(p1[0], p1[1], p1[2]);
                return new ImmutableLine3D(origin, direction);
            }
        }
        throw new IllegalArgumentException("acceptable format: [{x0, y0, z0}, {x1, y1, z1}]");
    }

    public static final ImmutablePlane3D newImmutablePlane3D(Vec3d normal, double offset) {
        return new ImmutablePlane3D(normal, offset);
    }

    /**
     * All construction from the three vectors happens in ImmutablePlane3D; they are passed on
     * unchanged.
     */
    public static final ImmutablePlane3D newImmutablePlane3D(Vec3d v0, Vec3d v1, Vec3d v2) {
        return new ImmutablePlane3D(v0, v1, v2);
    }

    public static final ImmutableSegment3D newImmutableSegment3D(Point3D src, Point3D tar) {
        return new ImmutableSegment3D(src, tar);
    }

    public static final ImmutableSegment3D newImmutableSegment3D(double[][] array) {
        // Same shape checks and fall-through throw as the 3D box form, with the rows read as
        // source then target.
        if (Ints.isEqual(array.length, 2)) {
            double[] p0 = array[0];
            double[] p1 = array[1];
            if (Ints.isEqual(p0.length, 3) && Ints.isEqual(p1.length, 3)) {
                Point3D src = new ImmutablePoint3D(p0[0], p0[1], p0[2]);
                Point3D tar = new ImmutablePoint3D(p1[0], p1[1], p1[2]);
                return new ImmutableSegment3D(src, tar);
            }
        }
        throw new IllegalArgumentException("acceptable format: [{x0, y0, z0}, {x1, y1, z1}]");
    }

    public static final ImmutableSphere3D newImmutableSphere3D(Point3D center, double radius) {
        return new ImmutableSphere3D(center, radius);
    }

}
