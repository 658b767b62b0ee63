/*
 * Stand-in for ConfigGetParameterHandler of Firebase (named ConfigGetHandler here): only the
 * members that the merged classes use, with plain bodies.
 */
package configstore;

import java.nio.charset.Charset;

public class ConfigGetHandler {
    public static Charset encoding;
}
