/*
 * Immutable axis-aligned rectangle whose center is computed once at construction and which tests
 * points with inclusive edges.
 */
package geometry;

/** Axis-aligned box with its center point. */
public final class Bounds {
    public final double minX, minY, maxX, maxY;
    public final double midX, midY;

    public Bounds(double left, double right, double top, double bottom) {
        // Top becomes minY and bottom becomes maxY, so y must grow downward, as in screen
        // coordinates. For example, Bounds(0, 10, 0, 4) has its center at (5, 2).
        this.minX = left; this.minY = top; this.maxX = right; this.maxY = bottom;
        this.midX = (left + right) / 2.0;
        this.midY = (top + bottom) / 2.0;
    }

    public boolean contains(double x, double y) {
        // Points on an edge count as inside. If left > right or top > bottom, no point matches.
        return x >= minX && x <= maxX && y >= minY && y <= maxY;
    }
}
