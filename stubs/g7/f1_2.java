/*
 * Stand-in for RolloutAssignment.Builder of Firebase (named f1_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package g7;

public class f1_2 {
    public long d;
    public int e;
    public h1_2 a;
    public String b;
    public String c;

    public f1_2() {
    }

    public Object a() {
        return null;
    }
}
