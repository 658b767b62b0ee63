/*
 * Stand-in for a library's non-null check (obfuscated package).
 */
package support;

public final class Checks {
    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
