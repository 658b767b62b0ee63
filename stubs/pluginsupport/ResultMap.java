/*
 * Stand-in for a class of the FlutterFire plugins (perhaps ) (named ResultMap here): only the
 * members that the merged classes use, with plain bodies.
 */
package pluginsupport;

public class ResultMap {
    public ResultMap(Object arg0, Object arg1) {
    }
}
