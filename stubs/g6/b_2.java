/*
 * Stand-in for AesSivParameters.Variant of Tink (named b_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package g6;

public class b_2 {
}
