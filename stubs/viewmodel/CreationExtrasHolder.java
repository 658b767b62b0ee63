/*
 * Stand-in for AndroidX lifecycle's CreationExtras.Empty.
 */
package viewmodel;

public final class CreationExtrasHolder extends CreationExtras {
    public static final CreationExtras EMPTY = new CreationExtrasHolder();
}
