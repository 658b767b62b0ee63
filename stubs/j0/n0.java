/*
 * Stand-in for WindowInsetsCompat.BuilderImpl30 of AndroidX (named n0 here): only the members that
 * the merged classes use, with plain bodies.
 */
package j0;

public class n0 {
}
