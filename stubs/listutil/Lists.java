/*
 * Stand-in for a class of a library merged into the app (named Lists here): only the members that
 * the merged classes use, with plain bodies.
 */
package listutil;

import java.util.ArrayList;

public class Lists {
    public static ArrayList toArrayList(Object arg) {
        return null;
    }
}
