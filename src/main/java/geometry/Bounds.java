package geometry;

/** Axis-aligned box with its center point. */
public final class Bounds {
    public final double left, top, right, bottom;
    public final double centerX, centerY;

    /**
     * Arguments run left, right, top, bottom, which differs from the field order.
     */
    public Bounds(double left, double right, double top, double bottom) {
        this.left = left; this.top = top; this.right = right; this.bottom = bottom;
        this.centerX = (left + right) / 2.0;
        this.centerY = (top + bottom) / 2.0;
    }

    public boolean contains(double x, double y) {
        // Edges count as inside. This assumes left <= right and top <= bottom.
        return x >= left && x <= right && y >= top && y <= bottom;
    }
}
