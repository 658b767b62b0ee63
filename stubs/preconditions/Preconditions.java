/*
 * Stand-in for Play services' Preconditions: the non-null check.
 */
package preconditions;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
