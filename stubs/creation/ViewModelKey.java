/*
 * Stand-in for AndroidX lifecycle's key of a model's key in its creation extras.
 */
package creation;

public final class ViewModelKey {
    public static final Object KEY = new Object();
}
