/*
 * Stand-in for OnTrimMemoryProvider of AndroidX (named TrimMemoryProvider here): only the members
 * that the merged classes use, with plain bodies.
 */
package content;

public interface TrimMemoryProvider {
}
