/*
 * Stand-in for the Flutter engine's JSON method codec (obfuscated as g_2): c is the one instance.
 */
package z2;

public final class g_2 {
    public static final g_2 c = new g_2();
}
