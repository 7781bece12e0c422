/*
 * Declares the contract for a 2D segment between a source and a target Point2D. Overrides narrow
 * the Shape results to Segment2D and the bounds to List<Point2D>.
 */
package teldedex.geometry;

import java.util.List;

import teldedex.commons.unit.DimensionUnit;

public interface Segment2D extends Shape {
    
    boolean onRange(Point2D target, double tolerance);

    /**
     * Of the two inRange overloads, the one without a tolerance leaves any default to the
     * implementation.
     */
    boolean inRange(Point2D target, double tolerance);
    
    boolean inRange(Point2D target);
    
    Point2D direction();

    boolean isVertical();
    
    boolean isHorizontal();
    
    double horizontalAngle();

    double verticalAngle();

    double getLength();

    Point2D getMiddle();

    Point2D getSource();

    Point2D getTarget();
    
    @Override
    Segment2D copy();
    
    @Override
    boolean isBounded();
    
    @Override
    List<Point2D> getBounds();
    
    @Override
    Segment2D translate(double... offset);
    
    @Override
    Segment2D scale(double factor);

    @Override
    DimensionUnit getDimensionUnit();

    @Override
    ShapeUnit getShapeUnit();
    
}
