/*
 * Obfuscated name of AndroidX's LiveData Observer: hands on to androidx.lifecycle.Observer, whose
 * onChanged goes to i.
 */
package androidx.lifecycle;

public interface b0_2 extends Observer<Object> {
    void i(Object value);

    @Override
    default void onChanged(Object value) {
        i(value);
    }
}
