/*
 * Stand-in for FlutterFirebaseCorePlugin of the FlutterFire plugins (named CorePlugin here): only
 * the members that the merged classes use: pigeon options for an app's options, none for none.
 */
package coreplugin;

import java.util.HashMap;

public class CorePlugin {
    public static HashMap registry;

    public static PigeonOptions toPigeonOptions(Object arg) {
        return arg == null ? null : new PigeonOptions();
    }
}
