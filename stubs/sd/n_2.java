/*
 * Obfuscated name of Kotlin's EmptyList: a is the one empty, read-only list.
 */
package sd;

import java.util.AbstractList;

public final class n_2 extends AbstractList {
    public static final n_2 a = new n_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
