/*
 * Models a 2D line segment between a source and a target point. Point tests come in three forms.
 * onRange asks whether a point lies within a tolerance of the infinite line through the ends. The
 * tolerance version of inRange adds that the point fall inside the ends' box, widened by the
 * tolerance, and the other inRange checks only that the point's projection lands between the ends.
 * Endpoints leave only as new ImmutablePoint2D objects, and translate, scale and copy build new
 * segments from those.
 */
package teldedex.geometry.impl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import teldedex.commons.Doubles;
import teldedex.commons.math.Interval;
import teldedex.commons.math.Vec2d;
import teldedex.commons.unit.DimensionUnit;
import teldedex.geometry.Point2D;
import teldedex.geometry.Segment2D;
import teldedex.geometry.ShapeUnit;

public class ImmutableSegment2D
        implements Segment2D, Serializable {

    /**
     * Kept as passed in by the point constructors; getSource and getTarget hand out new points
     * built from them.
     */
    private final Point2D _source, _target;

    public ImmutableSegment2D(final double sourceX,
            final double sourceY,
            final double targetX,
            final double targetY) {
        this._source = new ImmutablePoint2D(sourceX, sourceY);
        this._target = new ImmutablePoint2D(targetX, targetY);
    }

    public ImmutableSegment2D(final Point2D _source,
            final Point2D _target) {
        this._source = _source;
        this._target = _target;
    }

    public ImmutableSegment2D(final Segment2D segment2D) {
        this._source = segment2D.getSource();
        this._target = segment2D.getTarget();
    }

    /**
     * Tests whether the point lies within rounding, measured vertically, of the infinite line
     * through the segment, using the form y = grad·x + intercept; a vertical line, which has no such
     * form, is measured horizontally.
     */
    protected boolean onRange(
            final Segment2D one,
            final Point2D two,
            final double rounding) {

        final double oneX = one.getSource().getX();
        final double oneY = one.getSource().getY();
        final double twoX = one.getTarget().getX();
        final double twoY = one.getTarget().getY();
        final double threeX = two.getX();
        final double threeY = two.getY();

        // A segment shrunk to one point matches that same point, and this test returns before any
        // division.
        if (Doubles.isEqual(oneX, twoX)
                && Doubles.isEqual(oneX, threeX)
                && Doubles.isEqual(oneY, twoY)
                && Doubles.isEqual(oneY, threeY)) {
            return true;
        }

        // A vertical line has no slope, so the distance is the horizontal gap, compared strictly.
        // Ends (2,0) and (2,5) with point (2.05,9) and rounding 0.1 give 0.05 and true, since the
        // line is unbounded in y.
        if (Doubles.isEqual(oneX, twoX) && !Doubles.isEqual(oneY, twoY)) {
            return Doubles.isSmaller(Math.abs(threeX - oneX), rounding);
        }

        // Vertical gap to the line: ends (0,0) and (2,4) give grad 2 and intercept 0, and point
        // (1,2.05) gives |2.05 − 2| = 0.05. For the same perpendicular distance, this gap grows
        // with the slope.
        final double grad = (twoY - oneY) / (twoX - oneX);
        final double intercept = oneY - grad * oneX;

        final double value = Math.abs(threeY - (grad * threeX + intercept));

        return Doubles.isSmaller(value, rounding);
    }

    @Override
    public boolean onRange(final Point2D point2D, double rounding) {
        return this.onRange(this, point2D, rounding);
    }

    /**
     * The point must lie on the line within the tolerance, and its x and y between the two ends'
     * x and y, widened by the tolerance.
     */
    protected boolean inRange(
            final Segment2D one,
            final Point2D two,
            final double rounding) {
        final Interval _xBound = new Interval(one.getSource().getX(), one.getTarget().getX());
        // The y bounds keep a vertical segment from taking its whole line.
        final Interval _yBound = new Interval(one.getSource().getY(), one.getTarget().getY());

        if (this.onRange(one, two, rounding)) {
            // All four bounds are inclusive and widened by rounding. Ends (0,0) and (2,4) with
            // point (3,6) and rounding 0.1 lie on the line but fail 3 ≤ 2.1.
            return Doubles.isSmallerEqual(_xBound.left - rounding, two.getX()) && Doubles.isSmallerEqual(two.getX(), _xBound.right + rounding)
                    && Doubles.isSmallerEqual(_yBound.left - rounding, two.getY()) && Doubles.isSmallerEqual(two.getY(), _yBound.right + rounding);
        }

        return false;
    }

    @Override
    public boolean inRange(final Point2D point2D, double rounding) {
        return this.inRange(this, point2D, rounding);
    }

    /**
     * Projects the point onto the segment's direction and accepts it when the projection falls
     * between the ends; distance from the line is not checked. Ends (0,0) and (2,0) with point
     * (1,5) give dot 2 within [0, 4], so the result is true. A segment of one point gives 0 ≤ 0 ≤
     * 0 and accepts every point.
     */
    protected boolean inRange(
            final Segment2D one,
            final Point2D two) {

        final double oneX = one.getSource().getX();
        final double oneY = one.getSource().getY();
        final double twoX = one.getTarget().getX();
        final double twoY = one.getTarget().getY();
        final double threeX = two.getX();
        final double threeY = two.getY();

        final double _dirX = twoX - oneX;
        final double _dirY = twoY - oneY;

        // Comparing this dot product with the squared length avoids a square root and a division.
        final double _dot = (threeX - oneX) * _dirX + (threeY - oneY) * _dirY;

        return Doubles.isSmallerEqual(0, _dot)
                && Doubles.isSmallerEqual(_dot, _dirX * _dirX + _dirY * _dirY);
    }

    @Override
    public boolean inRange(final Point2D point2D) {
        return this.inRange(this, point2D);
    }

    protected Point2D directionOf(Segment2D segment2D) {
        final Vec2d o_vec = segment2D.getSource().toVector();
        final Vec2d d_vec = segment2D.getTarget().toVector();
        final Vec2d diff = d_vec.sub(o_vec);
        final Vec2d norm = diff.getNormalized();
        return new ImmutablePoint2D(norm.getX(), norm.getY());
    }

    @Override
    public Point2D direction() {
        return this.directionOf(this);
    }

    @Override
    public boolean isVertical() {
        return Doubles.isEqual(this._source.getX(), this._target.getX());
    }

    @Override
    public boolean isHorizontal() {
        return Doubles.isEqual(this._source.getY(), this._target.getY());
    }

    @Override
    public double horizontalAngle() {
        return this._source.angleTo(this._target);
    }

    @Override
    public double verticalAngle() {
        final double _dx = this._target.getX() - this._source.getX();
        final double _dy = this._target.getY() - this._source.getY();

        // The arguments are swapped from the usual atan2(dy, dx), so the angle is measured from
        // the +y axis toward +x. A target straight above gives 0, and one directly to the right
        // gives π/2.
        return Math.atan2(_dx, _dy);
    }

    @Override
    public double getLength() {
        return this._source.distanceTo(this._target);
    }

    @Override
    public Point2D getMiddle() {
        // The sums are halved at the end: ends (0,0) and (4,2) give (2,1).
        final double _dx = this._source.getX() + this._target.getX();
        final double _dy = this._source.getY() + this._target.getY();

        return new ImmutablePoint2D(_dx / 2.0, _dy / 2.0);
    }

    @Override
    public boolean isBounded() {
        return true;
    }

    @Override
    public List<Point2D> getBounds() {
        final Interval _xBound = new Interval(this._source.getX(), this._target.getX());
        final Interval _yBound = new Interval(this._source.getY(), this._target.getY());
        final Point2D _lowerBounding = new ImmutablePoint2D(_xBound.getLeft(), _yBound.getLeft());
        final Point2D _upperBounding = new ImmutablePoint2D(_xBound.getRight(), _yBound.getRight());

        return Arrays.asList(_lowerBounding, _upperBounding);
    }

    @Override
    public DimensionUnit getDimensionUnit() {
        return DimensionUnit.TWO;
    }

    @Override
    public ShapeUnit getShapeUnit() {
        return ShapeUnit.SEGMENT;
    }

    @Override
    public Point2D getSource() {
        // A new point is built from the stored one on each call.
        return new ImmutablePoint2D(this._source);
    }

    @Override
    public Point2D getTarget() {
        return new ImmutablePoint2D(this._target);
    }

    @Override
    public Segment2D copy() {
        return new ImmutableSegment2D(
                this.getSource(),
                this.getTarget()
        );
    }

    @Override
    public Segment2D translate(final double... args) {
        final Point2D p0 = this.getSource().translate(args);
        final Point2D p1 = this.getTarget().translate(args);
        return new ImmutableSegment2D(p0, p1);
    }

    @Override
    public Segment2D scale(final double scaleFactor) {
        final Point2D p0 = this.getSource().scale(scaleFactor);
        final Point2D p1 = this.getTarget().scale(scaleFactor);
        return new ImmutableSegment2D(p0, p1);
    }

    @Override
    public int hashCode() {
        // Hash and equals go by the ordered endpoints, so a segment and its reverse are not equal.
        int hash = 3;
        hash = 67 * hash + Objects.hashCode(this._source);
        hash = 67 * hash + Objects.hashCode(this._target);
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ImmutableSegment2D other = (ImmutableSegment2D) obj;
        if (!Objects.equals(this._source, other._source)) {
            return false;
        }
        if (!Objects.equals(this._target, other._target)) {
            return false;
        }
        return true;
    }

}
