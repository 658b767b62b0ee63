/*
 * Stand-in for ActivityResultRegistryOwner of AndroidX (named ActivityResultRegistryOwner here):
 * only the members that the merged classes use, with plain bodies.
 */
package app.adapter;

public interface ActivityResultRegistryOwner {
}
