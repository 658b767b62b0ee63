/*
 * Stand-in for WindowInsetsCompat.BuilderImpl20 of AndroidX (named l0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package j0;

public class l0_2 {
}
