/*
 * Stand-in for DefaultUserAgentPublisher of Firebase (named b_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package d8;

import java.util.Set;

public class b_2 {
    public b_2(Set arg0, c_2 arg1) {
    }
}
