/*
 * Immutable x and y position of an item placed in the quadtree.
 */
package positions;

public final class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
