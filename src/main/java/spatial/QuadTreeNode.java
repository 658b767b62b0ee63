package spatial;

import geometry.Bounds;
import items.TreeItem;
import positions.Point;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A node in the quadtree, which is either a leaf (contains items) or an internal node (has children).
 */
public final class QuadTreeNode {

    public final Bounds bounds;     // the spatial region this node covers
    public final int depth;                 // how deep in the tree this node is

    // at most one of these is non-null at any time:
    public LinkedHashSet items;  // set if this is a leaf node
    public ArrayList children = null;    // set if this is an internal node with 4 children

    /**
     * Convenience form taking the four edges in min/max X then min/max Y order.
     */
    public QuadTreeNode(double minX, double maxX, double minY, double maxY, int depth) {
        this(new Bounds(minX, maxX, minY, maxY), depth);
    }

    /**
     * Insert an item into this node (or one of its descendants) based on the item's position.
     */
    public final void insert(double x, double y, Bounded item) {
        // If this node has children then figure out which quadrant the item falls into and insert recursively.
        ArrayList children = this.children;
        // Internal node: the item is stored only in one child, chosen by the same midpoint test
        // that remove uses.
        if (children != null) {

            // Determine which quadrant based on position relative to midpoint.
            // Always 0, 1, 2, or 3.
            int quad;
            double midX = bounds.midX;
            double midY = bounds.midY;
            // Points exactly on a midpoint go to the higher quadrant, so 0=low X low Y, 1=high X
            // low Y, 2=low X high Y, 3=high X high Y.
            if (y < midY) {
                quad = x < midX ? 0 : 1;
            } else {
                quad = x < midX ? 2 : 3;
            }

            ((QuadTreeNode)children.get(quad)).insert(x, y, item);
            return;
        }

        // insert into contents set
        if (items == null)
            items = new LinkedHashSet();
        // A duplicate item is ignored by the set and does not count toward the split limit.
        items.add(item);

        // If we exceed max number of items then create children
        // and re-insert the items into them.
        if (items.size() > 50 && depth < 40) {
            // Child order must match the quadrant numbers computed above.
            this.children = new ArrayList(4);
            int nextDepth = 1 + depth;
            this.children.add(new QuadTreeNode(bounds.minX, bounds.midX, bounds.minY, bounds.midY, nextDepth));
            this.children.add(new QuadTreeNode(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, nextDepth));
            this.children.add(new QuadTreeNode(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, nextDepth));
            this.children.add(new QuadTreeNode(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, nextDepth));

            // Re-insert all things that were already here to the new children.
            Set oldItems = items;
            // Cleared before re-inserting so the recursive insert calls see children and route
            // items down instead of back into this set.
            items = null;   // no longer a leaf
            Iterator oldItemIterator = oldItems.iterator();
            while (oldItemIterator.hasNext()) {
                Bounded oldItem = (Bounded)oldItemIterator.next();
                // Re-inserts using each item's current position, which may differ from the
                // position it was first inserted with.
                insert(oldItem.getPosition().x, oldItem.getPosition().y, oldItem);
            }
        }
    }

    /**
     * Remove item from tree. Returns true if found (and removed).
     */
    public final boolean remove(double x, double y, TreeItem item) {
        // Must be given the same position used at insert time; otherwise the search descends into
        // the wrong quadrant and returns false.
        ArrayList children = this.children;
        if (children != null) {
            // Find the child quad that contains the specified position.
            int quad;
            double midX = bounds.midX;
            double midY = bounds.midY;
            if (y < midY) {
                quad = x < midX ? 0 : 1;
            } else {
                quad = x < midX ? 2 : 3;
            }
            return ((QuadTreeNode)children.get(quad)).remove(x, y, item);
        }

        // Leaf node.
        Set items = this.items;
        return items != null && items.remove(item);
    }

    /**
     * Query for all items within a range. Appends found items to the result list.
     */
    public final void queryRange(Bounds zone, ArrayList result) {
        // If this node does not intersect the zone, then there is nothing to search.
        if (!(zone.minX < bounds.maxX && bounds.minX < zone.maxX && zone.minY < bounds.maxY && bounds.minY < zone.maxY))
            return;

        // If node has children then check children.
        ArrayList children = this.children;
        if (children != null) {
            Iterator iterator = children.iterator();
            while (iterator.hasNext())
                ((QuadTreeNode)iterator.next()).queryRange(zone, result);
            return;
        }

        // If this node is a leaf, check each item for containment.
        Set items = this.items;
        if (items != null) {

            // Special case: this quadrant is completely contained within the zone.
            if (bounds.minX >= zone.minX && bounds.maxX <= zone.maxX && bounds.minY >= zone.minY && bounds.maxY <= zone.maxY) {
                result.addAll(items);
                return;
            }

            // General case.
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Bounded item = (Bounded)iterator.next();
                Point ipos = item.getPosition();
                // Containment rules, including edges, come from Bounds.contains.
                if (zone.contains(ipos.x, ipos.y))
                    result.add(item);
            }
        }
    }

    /**
     * Starts as an empty leaf; items is created on the first insert.
     */
    public QuadTreeNode(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }
}
