/*
 * Represents a polygon as an ordered list of 2D vertices that is never changed after construction.
 * Adding or removing a vertex, closing, opening, translating, scaling or subtracting each builds a
 * new ImmutablePolygon2D from a copied list, or returns this one when there is nothing to change.
 * The polygon counts as closed when its first vertex equals its last, and close and open add or
 * drop that repeated vertex. Bounds come from scans for the vertex indices with extreme x and y,
 * area from a shoelace sum, and convexity from the sign of the turn at each vertex.
 */
package teldedex.geometry.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import teldedex.commons.Doubles;
import teldedex.commons.Ints;
import teldedex.commons.Objects;
import teldedex.commons.math.Vec2d;
import teldedex.commons.unit.DimensionUnit;
import teldedex.geometry.Point2D;
import teldedex.geometry.Polygon2D;
import teldedex.geometry.ShapeUnit;

public class ImmutablePolygon2D
        implements Polygon2D, Serializable {

    /**
     * Ordered vertices; a closed polygon repeats its first vertex at the end. Only copies of this
     * list leave the class through getVertices.
     */
    private final List<Point2D> _vertices;

    /**
     * The list is copied, so later changes by the caller do not show through; null is read as
     * zero vertices.
     */
    public ImmutablePolygon2D(List<Point2D> _vertices) {
        this._vertices = Objects.isNull(_vertices) ? new ArrayList<>() : new ArrayList<>(_vertices);
    }

    /**
     * Stores the list the other polygon's getVertices returns; for an ImmutablePolygon2D that is a
     * fresh copy.
     */
    public ImmutablePolygon2D(final Polygon2D polygon2D) {
        this._vertices = polygon2D.getVertices();
    }

    /**
     * Returns the index of the vertex with the greatest or smallest x (isX) or y, or -1 when there
     * are no vertices. The strict comparisons keep the first of equal values: for x values 3, 1, 3
     * the maximum is index 0 and the minimum index 1.
     */
    protected int _findMaxOrMin(
            boolean isMax,
            boolean isX) {

        double best = isMax ? Double.NEGATIVE_INFINITY : Double.MAX_VALUE;
        int index = -1;
        for (int i = 0; i < this.getVerticesCount(); i++) {
            final double value = isX ? this._vertices.get(i).getX() : this._vertices.get(i).getY();
            if (isMax) {
                if (value > best) {
                    index = i;
                    best = value;
                }

            } else if (value < best) {
                index = i;
                best = value;
            }
        }
        return index;
    }

    @Override
    public boolean isConvex() {

        // Lists of fewer than three vertices, and a null list, always report false.
        if (Objects.isNull(this._vertices) || this._vertices.size() < 3) {
            return false;
        }

        // A closed polygon is measured without its repeated end vertex. Only count comes from the
        // opened copy; opening drops just the last entry, so the first count entries of _vertices
        // are the same points, and indexing them modulo count walks the open ring.
        final Polygon2D _this = this.isClosed() ? this.open() : this;

        final int count = _this.getVerticesCount();

        boolean control = false;
        for (int i = 0; i < count; i++) {
            final Point2D p1 = this._vertices.get((i + 2) % count),
                    p2 = this._vertices.get((i + 1) % count),
                    p3 = this._vertices.get(i);
            final Vec2d p1Vec = p1.toVector();
            final Vec2d p2Vec = p2.toVector();
            final Vec2d p3Vec = p3.toVector();

            final Vec2d v21 = p1Vec.sub(p2Vec);
            final Vec2d v23 = p3Vec.sub(p2Vec);

            // Z part of the cross product of the two edges leaving p2; its sign gives the turn
            // direction there. For the square (0,0),(1,0),(1,1),(0,1) at i = 0: p2 = (1,0), v21 =
            // (0,1), v23 = (-1,0), so value = 0·0 − 1·(−1) = 1.
            final double value = v21.getX() * v23.getY() - v21.getY() * v23.getX();

            // The first vertex sets the expected sign and each later vertex must match it. A value
            // not greater than zero, such as the zero from three collinear points, is grouped with
            // the negative turns.
            if (Ints.isEqual(i, 0)) {
                control = Doubles.isGreater(value, 0);
            } else if (control != Doubles.isGreater(value, 0)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Subtracts another's vertices from one's, index by index, and requires equal vertex counts.
     * For example, (3,4) minus (1,1) gives (2,3); the result is a list of differences, not a
     * difference of areas.
     */
    protected Polygon2D differenceOf(Polygon2D one, Polygon2D another) {
        if (!Ints.isEqual(one.getVerticesCount(), another.getVerticesCount())) {
            throw new IllegalStateException("dimensions are not fit.");
        }

        final List<Point2D> verts = new ArrayList<>();
        for (int i = 0; i < one.getVerticesCount(); i++) {
            final double ax = one.getVertices().get(i).getX() - another.getVertices().get(i).getX();
            final double ay = one.getVertices().get(i).getY() - another.getVertices().get(i).getY();
            verts.add(new ImmutablePoint2D(ax, ay));
        }

        return new ImmutablePolygon2D(verts);
    }

    @Override
    public Polygon2D diffrence(Polygon2D polygon2D) {
        return this.differenceOf(this, polygon2D);
    }

    @Override
    public boolean isClosed() {
        final int _length = this.getVerticesCount();
        // An empty polygon counts as closed. A single vertex is closed too, since it is both first
        // and last.
        if (_length == 0) {
            return true;
        }
        final Point2D _origin = this._vertices.get(0);
        final Point2D _end = this._vertices.get(_length - 1);

        return _origin.equals(_end);
    }

    /**
     * Shoelace sum, pairing each vertex with the one before it and starting from the last vertex.
     * The sum is twice the signed area, so half its absolute value is returned: the unit square
     * gives 1 in either order.
     */
    protected double areaOf(Polygon2D polygon) {
        final int _length = polygon.getVerticesCount();
        double summation = 0;
        // Starting from the last vertex pairs it with the first, so the loop covers the
        // wrap-around edge. A closed polygon's repeated end adds a zero term, giving the same area
        // as its open form. With no vertices, get(-1) throws IndexOutOfBoundsException.
        Point2D _previous = polygon.getVertices().get(_length - 1);
        for (final Point2D _current : polygon.getVertices()) {
            summation += (_previous.getX() * _current.getY()) - (_previous.getY() * _current.getX());
            _previous = _current;
        }

        return Math.abs(summation) / 2d;
    }

    @Override
    public double area() {
        return this.areaOf(this);
    }

    @Override
    public Point2D at(int index) {
        // Indices at or past the count return null; a negative index goes on to List.get, which
        // throws.
        if (index >= this.getVerticesCount()) {
            return null;
        }

        return this._vertices.get(index);
    }

    @Override
    public int getVerticesCount() {
        if (Objects.isNull(this._vertices) || this._vertices.isEmpty()) {
            return 0;
        }
        return this._vertices.size();
    }

    @Override
    public boolean isBounded() {
        return true;
    }

    @Override
    public List<Point2D> getBounds() {

        // Each extreme needs its own scan. For vertices (0,0), (2,1), (1,3) the bounds are (0,0)
        // and (2,3). An empty polygon yields index -1, and get(-1) throws.
        final double _greatestX = this._vertices.get(_findMaxOrMin(true, true)).getX();
        final double _greatestY = this._vertices.get(_findMaxOrMin(true, false)).getY();
        final double _smallestX = this._vertices.get(_findMaxOrMin(false, true)).getX();
        final double _smallestY = this._vertices.get(_findMaxOrMin(false, false)).getY();

        final Point2D _lowerBound = new ImmutablePoint2D(_smallestX, _smallestY);
        final Point2D _upperBound = new ImmutablePoint2D(_greatestX, _greatestY);

        return Arrays.asList(_lowerBound, _upperBound);
    }

    @Override
    public DimensionUnit getDimensionUnit() {
        return DimensionUnit.TWO;
    }

    @Override
    public ShapeUnit getShapeUnit() {
        return ShapeUnit.POLYGON;
    }

    @Override
    public Polygon2D addVertex(Point2D point2D) {
        final List<Point2D> _vertx = new ArrayList<>(this.getVertices());
        _vertx.add(point2D);
        return new ImmutablePolygon2D(_vertx);
    }

    @Override
    public Polygon2D removeVertex(Point2D point2D) {
        final List<Point2D> _vertx = new ArrayList<>(this.getVertices());
        // List.remove(Object) drops only the first equal vertex and leaves the copy unchanged when
        // none matches. Removing the start of a closed polygon leaves its repeated end in place.
        _vertx.remove(point2D);
        return new ImmutablePolygon2D(_vertx);
    }

    @Override
    public Polygon2D close() {
        // An already closed polygon is returned as it is; otherwise a copy of the first vertex is
        // appended.
        if (this.isClosed() || this._vertices.isEmpty()) {
            return this;
        }
        final Point2D _origin = this.getVertices().get(0);
        final List<Point2D> _vertx = new ArrayList<>(this.getVertices());
        _vertx.add(_origin);
        return new ImmutablePolygon2D(_vertx);
    }

    @Override
    public Polygon2D open() {
        if (!this.isClosed() || this._vertices.isEmpty()) {
            return this;
        }

        final int _length = this.getVerticesCount();
        final List<Point2D> _vertx = new ArrayList<>(this._vertices);
        // Removes by index, not by value: remove(Object) would drop the equal first vertex instead
        // of the last.
        _vertx.remove(_length - 1);
        return new ImmutablePolygon2D(_vertx);
    }

    @Override
    public List<Point2D> getVertices() {
        // A new list on each call, so callers may change it without reaching _vertices.
        return new ArrayList<>(this._vertices);
    }

    @Override
    public ImmutablePolygon2D copy() {
        return new ImmutablePolygon2D(this.getVertices());
    }

    @Override
    public Polygon2D translate(final double... args) {
        if (Objects.isNull(this._vertices) || this._vertices.isEmpty()) {
            return this;
        }

        final List<Point2D> list = new ArrayList<>();
        for (final Point2D current : this._vertices) {
            list.add(current.translate(args));
        }

        return new ImmutablePolygon2D(list);
    }

    @Override
    public Polygon2D scale(final double scaleFactor) {
        if (Objects.isNull(this._vertices) || this._vertices.isEmpty()) {
            return this;
        }

        final List<Point2D> list = new ArrayList<>();
        for (final Point2D current : this._vertices) {
            list.add(current.scale(scaleFactor));
        }

        return new ImmutablePolygon2D(list);

    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 23 * hash + java.util.Objects.hashCode(this._vertices);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match: a subclass or another Polygon2D with equal vertices is never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ImmutablePolygon2D other = (ImmutablePolygon2D) obj;
        if (!java.util.Objects.equals(this._vertices, other._vertices)) {
            return false;
        }
        return true;
    }

}
