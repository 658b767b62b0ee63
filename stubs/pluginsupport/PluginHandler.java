/*
 * Stand-in for a FlutterFire plugin that answers its constants for a FirebaseApp (named
 * PluginHandler here): only the members that the merged classes use, with plain bodies.
 */
package pluginsupport;

public class PluginHandler {
}
