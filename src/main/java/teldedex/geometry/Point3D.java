/*
 * Declares the contract for a 3D point with x, y and z accessors, methods taking another Point3D,
 * and conversion to an array or Vec3d. Overrides narrow the Geometry results to Point3D and
 * List<Point3D>.
 */
package teldedex.geometry;

import java.util.List;

import teldedex.commons.math.Vec3d;

public interface Point3D extends Geometry {
        
    boolean isParallel(Point3D target);

    boolean isAntiParallel(Point3D target);

    double cosine(Point3D target);

    double distanceTo(Point3D target);

    double angleTo(Point3D target);
    
    double getX();
    
    double getY();
    
    double getZ();
    
    double[] toArray();

    Vec3d toVector();

    @Override
    Point3D copy();

    @Override
    boolean isBounded();

    @Override
    List<Point3D> getBounds();

    @Override
    Point3D translate(double... offset);

    @Override
    Point3D scale(double factor);
    
}
