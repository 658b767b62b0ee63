/*
 * Stand-in for PickVisualMedia.ImageAndVideo of AndroidX (named b_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package f;

public class b_2 implements e_2 {
    public static final e_2 a = new b_2();
}
