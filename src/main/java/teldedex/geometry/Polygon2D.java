package teldedex.geometry;

import java.util.List;

import teldedex.commons.unit.DimensionUnit;

/**
 * Polygon2D represents a 2D planar shape defined by a sequence of vertices.
 *
 * An implementation can be obtained via
 * {@link teldedex.geometry.impl.ImmutablePolygon2D} and {@link teldedex.geometry.ShapeFactory}
 */
public interface Polygon2D extends Shape {	
    
    /**
     * Returns a polygon for the area of this one that lies outside the target.
     */
    Polygon2D diffrence(Polygon2D target);
    
    /**
     * Computes the area of the polygon.
     *
     * @return the area as a {@code double}.
     */
    double area();
    
    /**
     * Adding or removing a vertex returns a polygon instead of editing this one.
     */
    Polygon2D addVertex(Point2D vertex);
    
    Polygon2D removeVertex(Point2D vertex);
    
    /**
     * A polygon counts as closed when its last vertex repeats the first.
     */
    boolean isClosed();
    
    /**
     * Closing and opening change whether the first vertex is repeated at the end, so the vertex
     * count differs between the two forms.
     */
    Polygon2D close();
    
    Polygon2D open();
    
    
    /**
     * The index follows the order of getVertices.
     */
    Point2D at(int index);
    
    
    boolean isConvex();

    /**
     * Returns the number of vertices that define the polygon.
     *
     * @return The number of vertices.
     */
    int getVerticesCount();
    
    /**
     * Returns a list of the polygon's vertices.
     *
     * @return A list of {@link Point2D} representing the polygon's vertices.
     */
    List<Point2D> getVertices();
    
    
    /**
     * Returns a copy of this polygon.
     *
     * @return the copied polygon
     */
    @Override
    Polygon2D copy();

    @Override
    boolean isBounded();

    @Override
    List<Point2D> getBounds();

    @Override
    Polygon2D translate(double... offset);

    @Override
    Polygon2D scale(double factor);
    
    @Override
    DimensionUnit getDimensionUnit();

    @Override
    ShapeUnit getShapeUnit();

}
