/*
 * Immutable circle held as a center point and a radius. Area, width and height derive from the
 * radius, and getBounds builds the two corners of the enclosing square. translate moves only the
 * center. scale passes the factor to the center's scale and multiplies the radius. Equality needs
 * bit-identical radii and equal centers.
 */
package teldedex.geometry.impl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import teldedex.commons.unit.DimensionUnit;
import teldedex.geometry.Circle2D;
import teldedex.geometry.Point2D;
import teldedex.geometry.ShapeUnit;

public class ImmutableCircle2D implements Circle2D, Serializable {

    private final Point2D _center;
    private final double _radius;

    public ImmutableCircle2D(Point2D _center, double _radius) {
        this._center = _center;
        this._radius = _radius;
    }

    @Override
    public double getArea() {
        // Radius 2 gives π·4, about 12.566.
        return Math.PI * _radius * _radius;
    }

    @Override
    public double angleTo(Circle2D circle2D) {
        // Angle in degrees from this center to the other circle's center.
        return _center.angleTo(circle2D.getCenter());
    }

    @Override
    public Point2D getCenter() {
        return _center;
    }

    @Override
    public double getRadius() {
        return _radius;
    }

    @Override
    public double getWidth() {
        // The diameter; width and height agree because the bounds form a square.
        return 2 * _radius;
    }

    @Override
    public double getHeight() {
        return 2 * _radius;
    }

    @Override
    public ImmutableCircle2D copy() {
        return new ImmutableCircle2D(_center, _radius);
    }

    @Override
    public boolean isBounded() {
        return true;
    }

    @Override
    public List<Point2D> getBounds() {
        // The corners of the enclosing box: center (1,2) with radius 2 gives (-1,0) and (3,4).
        final Point2D _lowB = new ImmutablePoint2D(_center.getX() - _radius, _center.getY() - _radius);
        final Point2D _uppB = new ImmutablePoint2D(_center.getX() + _radius, _center.getY() + _radius);
        return Arrays.asList(_lowB, _uppB);
    }

    @Override
    public Circle2D translate(double... args) {
        // Only the center moves; the radius is kept.
        return new ImmutableCircle2D(_center.translate(args), _radius);
    }

    @Override
    public Circle2D scale(double scaleFactor) {
        // Radius 3 with factor 2 becomes 6, so the area grows by the factor squared.
        return new ImmutableCircle2D(_center.scale(scaleFactor), _radius * scaleFactor);
    }

    @Override
    public DimensionUnit getDimensionUnit() {
        return DimensionUnit.TWO;
    }

    @Override
    public ShapeUnit getShapeUnit() {
        return ShapeUnit.CIRCLE;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + Objects.hashCode(this._center);
        // Mixes the center's hash and the radius with factor 37 from seed 7.
        hash = 37 * hash + Double.hashCode(this._radius);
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
        final ImmutableCircle2D other = (ImmutableCircle2D) obj;
        // Bit comparison on the radius keeps equals consistent with the Double.hashCode used in
        // hashCode.
        if (Double.doubleToLongBits(this._radius) != Double.doubleToLongBits(other._radius)) {
            return false;
        }
        if (!Objects.equals(this._center, other._center)) {
            return false;
        }
        return true;
    }
}
