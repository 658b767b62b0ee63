/*
 * Stand-in for WindowInsetsCompat.BuilderImpl29 of AndroidX (named m0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package j0;

public class m0_2 {
}
