/*
 * Stand-in for a class of AndroidX (named SavedStateRegistry here): only the members that the
 * merged classes use, with plain bodies.
 */
package savedstate;

public class SavedStateRegistry {
}
