/*
 * Stand-in for GraphRequest.Companion of the social-login SDK (named b0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package p2;

import org.json.JSONObject;

public class b0_2 {
    public static Object C(Object arg0, String arg1, JSONObject arg2, Object arg3) {
        return null;
    }
}
