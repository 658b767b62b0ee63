/*
 * Stand-in for RolloutVariant of Firebase (named h1_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package g7;

public class h1_2 {
    public final String rolloutId;
    public final String variantId;

    public h1_2(String arg0, String arg1) {
        this.rolloutId = arg0;
        this.variantId = arg1;
    }
}
