package spatial;

import positions.Point;

/**
 * Any object that exists in 2D space.
 */
public interface Bounded {
    /**
     * Returns the point used to place the object; QuadTreeNode reads it again when a leaf splits,
     * so it must not change while the object is in the tree.
     */
    Point getPosition();
}
