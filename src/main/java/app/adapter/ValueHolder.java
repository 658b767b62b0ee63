/*
 * Mutable holder whose value starts as `f.b_2.a` until assigned.
 */
package app.adapter;

public final class ValueHolder {
    public f.e_2 value;

    public ValueHolder() {
        value = f.b_2.a;
    }
}
