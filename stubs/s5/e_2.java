/*
 * Stand-in for OnFailureListener of Google Play services tasks (named e_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package s5;

public interface e_2 {
    void u(Exception arg);
}
