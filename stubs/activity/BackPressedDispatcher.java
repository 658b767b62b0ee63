/*
 * Stand-in for OnBackPressedDispatcher of AndroidX (named BackPressedDispatcher here): only the
 * members that the merged classes use, with plain bodies.
 */
package activity;

public class BackPressedDispatcher {
}
