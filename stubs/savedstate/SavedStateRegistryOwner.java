/*
 * Stand-in for a class of AndroidX (named SavedStateRegistryOwner here): only the members that the
 * merged classes use, with plain bodies.
 */
package savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateRegistryOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
