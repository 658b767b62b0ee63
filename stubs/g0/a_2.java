/*
 * Stand-in for a class of a library merged into the app (named a_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package g0;

import java.util.Comparator;

public class a_2 implements Comparator {
    public a_2(int arg) {
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
