/*
 * Stand-in for Utility/InstrumentUtility of the social-login SDK (named l0_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package e3;

import java.io.File;
import java.util.HashSet;
import org.json.JSONArray;

public class l0_2 {
    public static HashSet f(Object arg) {
        return null;
    }

    public static boolean B() {
        return false;
    }

    public static File r() {
        return null;
    }

    public static void P(String arg0, JSONArray arg1, Object arg2) {
    }
}
