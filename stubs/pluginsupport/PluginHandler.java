/*
 * Stand-in for a class of the FlutterFire plugins (perhaps ) (named PluginHandler here): only the
 * members that the merged classes use, with plain bodies.
 */
package pluginsupport;

public class PluginHandler {
}
