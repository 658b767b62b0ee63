/*
 * Stand-in for util.Consumer of AndroidX (named Consumer here): only the members that the merged
 * classes use, with plain bodies.
 */
package function;

public interface Consumer {
}
