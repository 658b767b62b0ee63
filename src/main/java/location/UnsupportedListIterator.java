/*
 * Base for read-only list iterators: add, set and remove always throw
 * UnsupportedOperationException, so subclasses supply only the navigation methods.
 */
package location;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnsupportedListIterator implements ListIterator, Iterator {
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throwUnsupported();
        // Never reached, because throwUnsupported always throws.
        throw null;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
