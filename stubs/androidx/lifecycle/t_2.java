/*
 * Obfuscated name of AndroidX's LifecycleOwner: hands on to androidx.lifecycle.LifecycleOwner.
 */
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
}
