/*
 * Stand-in for string pref of Google Play services measurement (named b_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package f5;

public class b_2 {
    public String g() {
        return null;
    }

    public void h(String arg) {
    }
}
