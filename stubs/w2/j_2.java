/*
 * Stand-in for a class of the social-login SDK (named j_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package w2;

import java.util.concurrent.atomic.AtomicBoolean;

public class j_2 {
    public static final j_2 a = new j_2();
    public static AtomicBoolean b = new AtomicBoolean();

    public static void a() {
    }
}
