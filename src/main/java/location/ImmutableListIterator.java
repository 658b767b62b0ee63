/*
 * Read-only iterator over an ImmutableList, starting at the given index.
 */
package location;

public final class ImmutableListIterator extends BaseIndexedIterator {
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int i) {
        super(list.size(), i);
        this.list = list;
    }

    @Override
    public final Object get(int i) {
        return this.list.get(i);
    }
}
