/*
 * Stand-in for ComponentContainer of Firebase (named c_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package j7;

import java.util.Set;

public interface c_2 {
    Set y(Class arg);
}
