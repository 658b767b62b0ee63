/*
 * Stand-in for a class of Google Play services (named t_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package k5;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public s_2 a;
    public List c = new ArrayList();
    public Object b;
}
