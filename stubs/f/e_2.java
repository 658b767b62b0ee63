/*
 * Stand-in for PickVisualMedia.VisualMediaType of AndroidX (named e_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package f;

public interface e_2 {
}
