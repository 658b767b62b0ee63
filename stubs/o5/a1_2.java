/*
 * Stand-in for network callback of Google Play services measurement (named a1_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package o5;

import java.util.Map;

public interface a1_2 {
    void reportLog(String arg0, int arg1, Throwable arg2, byte[] arg3, Map arg4);
}
