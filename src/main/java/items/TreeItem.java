/*
 * An item kept in the quadtree; QuadTreeNode.remove finds it by equality in a leaf.
 */
package items;

import spatial.Bounded;

public interface TreeItem extends Bounded {
}
