/*
 * Stand-in for the Flutter engine's MethodChannel (obfuscated as o_2): it keeps its handler.
 */
package wc;

public final class o_2 {
    public final h6.a_2 messenger;
    public final String name;
    public Object handler;

    public o_2(h6.a_2 messenger, String name, z2.g_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    public void c(Object handler) {
        this.handler = handler;
    }
}
