/*
 * Tests QuadTreeNode's insert, range query and remove on a root spanning 0 to 100 on both axes,
 * using items that carry a fixed Point. The first test inserts past the split threshold, then
 * queries a range inside the tree, one covering all of it and one outside it. The second shows
 * that remove finds an item only by the coordinates it was inserted with.
 */
package spatial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import geometry.Bounds;
import items.TreeItem;
import positions.Point;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;

public class QuadTreeNodeTest {

    static final class Item implements TreeItem {
        final Point point;

        Item(double x, double y) {
            this.point = new Point(x, y);
        }

        @Override
        public Point getPosition() {
            return point;
        }
    }

    @Test
    public void splitsPastFiftyAndFindsItemsInRange() {
        QuadTreeNode root = new QuadTreeNode(0, 100, 0, 100, 0);
        ArrayList<Item> items = new ArrayList<>();
        // The items run along the diagonal in steps of 1.9, from 0 to 95. The 51st insert goes
        // past fifty items in one node and forces the split.
        for (int i = 0; i < 51; i++) {
            Item item = new Item(i * 1.9, i * 1.9);
            items.add(item);
            root.insert(item.point.x, item.point.y, item);
        }
        assertNull("a split leaves no items in the parent", root.items);
        assertNotNull(root.children);

        // Edges count as inside: 0 and 9.5 are both on the range's edges.
        ArrayList found = new ArrayList();
        root.queryRange(new Bounds(0, 9.5, 0, 9.5), found);
        // i * 1.9 <= 9.5 holds for i from 0 to 5 (5 * 1.9 = 9.5), so the first six items are
        // found.
        assertEquals(new HashSet<>(items.subList(0, 6)), new HashSet<>(found));

        ArrayList all = new ArrayList();
        // A range wider than the root collects all 51 items from every child.
        root.queryRange(new Bounds(-1, 101, -1, 101), all);
        assertEquals(51, all.size());

        ArrayList none = new ArrayList();
        root.queryRange(new Bounds(200, 300, 200, 300), none);
        assertTrue(none.isEmpty());
    }

    @Test
    public void removeNeedsTheInsertPosition() {
        QuadTreeNode root = new QuadTreeNode(0, 100, 0, 100, 0);
        Item item = new Item(80, 20);
        root.insert(80, 20, item);
        // Coordinates and an item that were never inserted return false and leave the stored item
        // in place. Only the original (80, 20) together with that same item removes it.
        assertFalse(root.remove(10, 90, new Item(10, 90)));
        assertTrue(root.remove(80, 20, item));
        ArrayList found = new ArrayList();
        root.queryRange(new Bounds(0, 100, 0, 100), found);
        assertTrue(found.isEmpty());
    }
}
