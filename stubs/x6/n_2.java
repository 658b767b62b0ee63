/*
 * Stand-in for Lazy of Firebase (named n_2 here): only the members that the merged classes use: a
 * value made by its supplier on the first get and kept.
 */
package x6;

import java.util.function.Supplier;

public class n_2 {
    private final Supplier supplier;
    private Object value;

    public n_2(Supplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
