/*
 * Read-only random-access list base whose subclasses supply size and get. Search, equality,
 * hashing, copying and iteration are all built on those two methods, and every mutator throws
 * UnsupportedOperationException. copyOf reuses an existing non-partial immutable list as is.
 * Otherwise it copies the elements into an array, rejects nulls and returns the shared EMPTY for
 * zero length. Sublists are views over the parent, not copies.
 */
package location;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * One shared iterator for every empty list, so listIterator need not allocate a new one for
     * each empty call.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    public static ImmutableList copyOf(List list) {
        // An ImmutableCollection argument must in fact be an ImmutableList. A non-partial one is
        // returned unchanged; a partial one is rebuilt from its toArray result into a new
        // RegularImmutableList.
        if (list instanceof ImmutableCollection) {
            ImmutableList original = (ImmutableList) list;
            if (!original.isPartial()) {
                return original;
            }
            Object[] elements = original.toArray();
            int length = elements.length;
            return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, elements);
        }
        // Other lists are snapshotted through toArray and scanned so that a null element fails
        // fast with its position; e.g. a null at position 3 throws "at index 3".
        Object[] array = list.toArray();
        int length = array.length;
        for (int i = 0; i < length; i++) {
            Object element = array[i];
            if (element == null) {
                int digits = String.valueOf(i).length();
                // Capacity is the 9 characters of "at index " plus the digit count of i.
                StringBuilder sb = new StringBuilder(digits + 9);
                sb.append("at index ");
                sb.append(i);
                throw new NullPointerException(sb.toString());
            }
        }
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, array);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        // Follows the List contract: sizes must match and elements must be equal pairwise in
        // order. RandomAccess lists are compared by index, others by walking both iterators
        // together.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object element = get(i);
                Object other = list.get(i);
                if (element == other) {
                    equal = true;
                } else {
                    equal = element == null ? false : element.equals(other);
                }
                if (!equal) {
                    return false;
                }
            }
        } else {
            BaseIndexedIterator listIterator = listIterator(0);
            Iterator it = list.iterator();
            while (listIterator.hasNext()) {
                if (!it.hasNext()) {
                    return false;
                }
                Object next = listIterator.next();
                Object next2 = it.next();
                if (next != next2 && (next == null || !next.equals(next2))) {
                    return false;
                }
            }
            // Fails if the other list's iterator yields more elements than its reported size
            // suggested.
            if (it.hasNext()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same formula as List.hashCode, so equal contents hash alike across List types;
        // e.g. [a, b] gives (31 + a.hashCode()) * 31 + b.hashCode().
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public int copyInto(Object[] array) {
        // Fills array from index 0 using get and returns the count written. array must have at
        // least size() slots.
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null can never be found, so it returns -1 without a scan. Otherwise the first index
        // whose element equals obj wins.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked before the shortcuts. E.g. subList(2, 5) on a 10-element list gives a
        // 3-element SubListView starting at 2, while subList(0, 10) returns this list itself.
        preconditions.Indexes.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return length == 0 ? RegularImmutableList.EMPTY : new SubListView(this, fromIndex, length);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Same rules as indexOf, but it scans from the end, so the last match wins.
        if (obj == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // An index equal to size is allowed and puts the cursor after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(preconditions.Indexes.badIndexMessage("index", index, size));
        }
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
