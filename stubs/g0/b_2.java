/*
 * Stand-in for TypefaceCompatBaseImpl.StyleExtractor of AndroidX (named b_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package g0;

public interface b_2 {
    int getTag(Object arg);

    boolean isPacked(Object arg);
}
