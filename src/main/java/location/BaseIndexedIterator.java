/*
 * Read-only list iterator over the positions 0 to size - 1; subclasses supply the element at a
 * position.
 */
package location;

import java.util.NoSuchElementException;

public abstract class BaseIndexedIterator extends UnsupportedListIterator {
    public final int size;
    /**
     * Position is the index that next() reads, from 0 to size, so previousIndex() is -1 at the
     * start and nextIndex() is size at the end.
     */
    public int position;

    public BaseIndexedIterator(int size, int position) {
        preconditions.Indexes.checkRange(position, position, size);
        this.size = size;
        this.position = position;
    }

    /**
     * next() and previous() call this only after their bounds checks, with indexes from 0 to size
     * - 1.
     */
    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads first, then steps on: with size 3 at position 0, next() returns get(0) and leaves
        // position at 1.
        return get(this.position++);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back first, so next() followed by previous() returns the same element: from
        // position 1 it returns get(0) and leaves position at 0.
        return get(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
