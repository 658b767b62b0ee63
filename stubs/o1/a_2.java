/*
 * Stand-in for a class of AndroidX (named a_2 here): only the members that the merged classes use,
 * with plain bodies.
 */
package o1;

public class a_2 {
    public Object D() {
        return null;
    }
}
