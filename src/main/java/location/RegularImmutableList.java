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

    public RegularImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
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
    public final Object get(int index) {
        // The index is checked against length, not elements.length, so slots past length can't be
        // reached. A null slot throws NullPointerException.
        preconditions.Indexes.checkElement(index, this.length);
        return Objects.requireNonNull(this.elements[index]);
    }

    @Override
    public final int copyInto(Object[] array) {
        // Bulk-copies the first length elements into array from position 0 and returns that
        // count.
        System.arraycopy(this.elements, 0, array, 0, this.length);
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
