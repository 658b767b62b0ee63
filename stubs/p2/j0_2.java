/*
 * Stand-in for GraphRequestBatch of the social-login SDK (named j0_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package p2;

import java.util.Collection;

public class j0_2 {
    public j0_2(Collection arg) {
    }
}
