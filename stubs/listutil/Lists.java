/*
 * Stand-in for a class of a library merged into the app (named Lists here): only the members that
 * the merged classes use: a new ArrayList of the given collection.
 */
package listutil;

import java.util.ArrayList;
import java.util.Collection;

public class Lists {
    public static ArrayList toArrayList(Object arg) {
        return new ArrayList((Collection) arg);
    }
}
