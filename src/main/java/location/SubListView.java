/*
 * Sublist view of length elements of a parent ImmutableList, starting at offset; nothing is copied.
 */
package location;

public final class SubListView extends ImmutableList {
    public final transient ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public SubListView(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length, not the parent's size, so index 2 on a
        // view of length 2 throws even when the parent holds more elements.
        preconditions.Indexes.checkElement(index, this.length);
        // View index i reads parent index offset + i: with offset 3, indexes 0 and 1 read parent
        // elements 3 and 4.
        return this.parent.get(index + this.offset);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        preconditions.Indexes.checkRange(fromIndex, toIndex, this.length);
        // The range is checked in this view's terms, then both ends are shifted by offset and
        // handed to the parent: a view at offset 3 asked for 1 to 2 calls parent.subList(4, 5).
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }
}
