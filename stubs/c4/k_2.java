/*
 * Stand-in for a transport context (obfuscated as k_2): backend name, extras and priority.
 */
package c4;

public final class k_2 {
    public final String backendName;
    public final byte[] extras;
    public final z3.d_2 priority;

    public k_2(String backendName, byte[] extras, z3.d_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
