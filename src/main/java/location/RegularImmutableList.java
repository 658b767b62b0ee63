/*
 * Array-backed ImmutableList that exposes the first length slots of elements, always from offset
 * 0. It is never partial, so copyOf hands it back unchanged. The array is held by reference rather
 * than copied.
 */
package location;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    /**
     * The single shared empty list, returned by copyOf and subList for zero-length results.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final Object[] getElements() {
        return this.elements;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not elements.length, so slots past length can't be
        // reached. A null slot throws NullPointerException.
        preconditions.Indexes.checkElement(i, this.length);
        Object requireNonNull = Objects.requireNonNull(this.elements[i]);
        return requireNonNull;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Bulk-copies the first length elements into objArr from position 0 and returns that
        // count.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
