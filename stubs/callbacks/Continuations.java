/*
 * Stand-in for Play services' default task continuation.
 */
package callbacks;

public final class Continuations {
    public static final Object DEFAULT = new Object();
}
