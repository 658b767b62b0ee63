/*
 * Stand-in for SavedStateRegistryController of AndroidX (named SavedStateRegistryController here):
 * only the members that the merged classes use, with plain bodies.
 */
package savedstate;

public class SavedStateRegistryController {
    public SavedStateRegistry savedStateRegistry;
}
