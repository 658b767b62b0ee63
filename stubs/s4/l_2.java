/*
 * Stand-in for ListenerHolder of Google Play services base (named l_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package s4;

public class l_2 {
    public Object b;
}
