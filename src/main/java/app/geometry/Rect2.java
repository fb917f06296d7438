/*
 * Immutable axis-aligned rectangle holding its bounds and a precomputed center, with point
 * containment, rectangle containment and overlap tests.
 */
package app.geometry;

public class Rect2 {
    public final double centerX;
    public final double centerY;
    public final double maxX;
    public final double maxY;
    public final double minX;
    public final double minY;

    /**
     * Arguments come as minX, maxX, minY, maxY rather than as two corners, and nothing checks that
     * min is below max; centers are averages, e.g. minX 2 and maxX 6 give centerX 4.
     */
    public Rect2(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.centerX = (minX + maxX) / 2.0d;
        this.centerY = (minY + maxY) / 2.0d;
    }

    /**
     * Inclusive on every edge, so a point on the border such as (maxX, minY) counts as inside.
     */
    public boolean contains(double x, double y) {
        return this.minX <= x && x <= this.maxX && this.minY <= y && y <= this.maxY;
    }

    public boolean containsRect(Rect2 other) {
        return other.minX >= this.minX && other.maxX <= this.maxX && other.minY >= this.minY && other.maxY <= this.maxY;
    }

    public boolean containsPoint(Point2 point) {
        return contains(point.x, point.y);
    }

    /**
     * Strict comparisons: rectangles that only share an edge, such as x ranges 0 to 1 and 1 to 2,
     * do not intersect.
     */
    public boolean intersectsBounds(double minX, double maxX, double minY, double maxY) {
        return minX < this.maxX && this.minX < maxX && minY < this.maxY && this.minY < maxY;
    }

    public boolean intersects(Rect2 other) {
        return intersectsBounds(other.minX, other.maxX, other.minY, other.maxY);
    }
}
