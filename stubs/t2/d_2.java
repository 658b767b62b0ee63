/*
 * Stand-in for a class of the social-login SDK (named d_2 here): only the members that the merged
 * classes use: a shared flag (f) that they set.
 */
package t2;

import java.util.concurrent.atomic.AtomicBoolean;

public class d_2 {
    public static final d_2 a = new d_2();
    public static AtomicBoolean f = new AtomicBoolean();
}
