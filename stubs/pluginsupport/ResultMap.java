/*
 * Stand-in for the plugin constants map of the FlutterFire plugins (named ResultMap here), built
 * for a plugin and a FirebaseApp: only the members that the merged classes use, with plain bodies.
 */
package pluginsupport;

public class ResultMap {
    public ResultMap(Object arg0, Object arg1) {
    }
}
