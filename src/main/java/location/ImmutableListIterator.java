/*
 * Read-only iterator over an ImmutableList, starting at the given index.
 */
package location;

public final class ImmutableListIterator extends BaseIndexedIterator {
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int index) {
        // A null list is the empty one: ImmutableList's EMPTY_ITERATOR is built on
        // RegularImmutableList.EMPTY while that is still null when RegularImmutableList loads first.
        super(list == null ? 0 : list.size(), index);
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }
}
