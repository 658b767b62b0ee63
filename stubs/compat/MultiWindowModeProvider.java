/*
 * Stand-in for OnMultiWindowModeChangedProvider of AndroidX (named MultiWindowModeProvider here):
 * only the members that the merged classes use, with plain bodies.
 */
package compat;

public interface MultiWindowModeProvider {
}
