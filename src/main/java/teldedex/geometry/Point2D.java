/*
 * Declares the contract for a 2D point: x and y accessors, methods that take other Point2D values,
 * and conversion to a double array or Vec2d. The Geometry overrides narrow return types to Point2D
 * and List<Point2D>, so callers keep the point type without casting.
 */
package teldedex.geometry;

import java.util.List;

import teldedex.commons.math.Vec2d;
import teldedex.commons.unit.DirectionUnit;

public interface Point2D extends Geometry{
    
    int ccw(Point2D a, Point2D b);

    boolean isBetween(Point2D a, Point2D b);

    DirectionUnit directionTo(Point2D target);

    boolean isCollinearWith(Point2D p0, Point2D p1);
    
    Point2D centroidOf(List<Point2D> geometry);
    
    double getX();
    
    double getY();
    
    Point2D setX(double x);
    
    Point2D setY(double y);
    
    double angleTo(Point2D target);
    
    double distanceTo(Point2D target);
    
    double[] toArray();
    
    @Override
    Point2D scale(double factor);

    @Override
    Point2D translate(double... offset);    

    @Override
    List<Point2D> getBounds();

    @Override
    boolean isBounded();

    @Override
    Point2D copy();

    Vec2d toVector();
    
}
