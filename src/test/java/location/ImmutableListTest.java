/*
 * Checks ImmutableList and RegularImmutableList against the java.util.List contract. copyOf takes
 * a snapshot of its source, and the result compares and hashes like any List. Handed a list that
 * copyOf already built, it returns that same instance, and an empty source gives the shared EMPTY.
 * Mutation, null elements and bad indexes are refused. Sub-lists are views over their parent, and
 * copyOf turns a view into a RegularImmutableList. The last test loads both classes in a fresh
 * class loader, RegularImmutableList first, to check that copyOf works whichever class initializes
 * first.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class ImmutableListTest {

    @Test
    public void copyOfFollowsTheListContract() {
        // The source stays mutable and is changed right after the copy, so the next assertion
        // shows the list kept "a" and holds its own elements.
        List<String> source = new ArrayList<>(Arrays.asList("a", "b", "c", "b"));
        ImmutableList list = ImmutableList.copyOf(source);
        source.set(0, "z");

        assertEquals(Arrays.asList("a", "b", "c", "b"), list);
        // The List contract fixes hashCode from the elements in order, so it must match the
        // ArrayList's for the same four strings.
        assertEquals(Arrays.asList("a", "b", "c", "b").hashCode(), list.hashCode());
        // Equality goes by elements and order, not by class: a LinkedList with the same elements
        // is equal, and a three-element list is not.
        assertTrue(list.equals(new LinkedList<>(Arrays.asList("a", "b", "c", "b"))));
        assertFalse(list.equals(Arrays.asList("a", "b", "c")));
        assertEquals(1, list.indexOf("b"));
        assertEquals(3, list.lastIndexOf("b"));
        // A null lookup answers -1 rather than throwing, even though copyOf refuses null elements.
        assertEquals(-1, list.indexOf(null));
        assertSame(list, ImmutableList.copyOf(list));
        assertSame(RegularImmutableList.EMPTY, ImmutableList.copyOf(new ArrayList<>()));

        // An index equal to the size (4) is a legal start and puts the cursor after the last
        // element, so previous() walks back to "b" and then "c".
        ListIterator it = list.listIterator(4);
        assertEquals("b", it.previous());
        assertEquals("c", it.previous());
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "d"));
        assertThrows(UnsupportedOperationException.class, () -> it.remove());
    }

    @Test
    public void nullsAndBadIndexesAreRejected() {
        // The message names the position of the first null; here it is the third element, at index
        // 2.
        NullPointerException npe = assertThrows(NullPointerException.class,
                () -> ImmutableList.copyOf(Arrays.asList("a", "b", null)));
        assertEquals("at index 2", npe.getMessage());

        ImmutableList list = ImmutableList.copyOf(Arrays.asList("a", "b"));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        // For two elements, listIterator accepts 0 to 2, so 3 is out of range. subList needs 0 <=
        // from <= to <= size, so both (1, 3) and (2, 1) fail.
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(3));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(1, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(2, 1));
    }

    @Test
    public void subListIsAViewAndCopiesToARegularList() {
        ImmutableList list = ImmutableList.copyOf(Arrays.asList(1, 2, 3, 4, 5));
        // The range (1, 4) is half-open and covers indexes 1 to 3, which hold 2, 3 and 4.
        ImmutableList sub = list.subList(1, 4);
        assertEquals(Arrays.asList(2, 3, 4), sub);
        // A sub-list of a view is offset by the view's start: the view's 1 and 2 map to the
        // parent's 2 and 3, giving 3 and 4.
        assertEquals(Arrays.asList(3, 4), sub.subList(1, 3));
        // The full range returns the list itself, and an empty range returns EMPTY instead of a
        // new view.
        assertSame(list, list.subList(0, 5));
        assertSame(RegularImmutableList.EMPTY, list.subList(2, 2));
        // The view is bounded by its own size of 3, even though its parent has an element at index
        // 4.
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(3));

        // Copying a view gives a RegularImmutableList holding just the view's elements, not the
        // view itself.
        ImmutableList copy = ImmutableList.copyOf(sub);
        assertTrue(copy instanceof RegularImmutableList);
        assertEquals(Arrays.asList(2, 3, 4), copy);
    }

    @Test
    public void copyOfWorksWhenRegularImmutableListLoadsFirst() throws Exception {
        URL classes = ImmutableList.class.getProtectionDomain().getCodeSource().getLocation();
        // With a null parent, the loader finds the classes only at that location, so they are
        // loaded and initialized afresh, apart from the copies this test already uses.
        try (URLClassLoader fresh = new URLClassLoader(new URL[] {classes}, null)) {
            // Passing true runs RegularImmutableList's static initialization before
            // ImmutableList's has run in this loader.
            Class.forName("location.RegularImmutableList", true, fresh);
            Class<?> immutableList = Class.forName("location.ImmutableList", true, fresh);
            // The call goes through reflection because classes from the fresh loader are not the
            // types this test compiles against; equality with the plain list still holds through
            // List.equals.
            Object list = immutableList.getMethod("copyOf", List.class).invoke(null, Arrays.asList("a", "b"));
            assertEquals(Arrays.asList("a", "b"), list);
        }
    }
}
