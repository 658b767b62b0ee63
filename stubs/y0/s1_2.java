/*
 * Stand-in for a class of AndroidX (perhaps fragment SpecialEffectsController) (named s1_2 here):
 * only the members that the merged classes use, with plain bodies.
 */
package y0;

import java.util.List;

public class s1_2 {
    public List b;

    public void i() {
    }
}
