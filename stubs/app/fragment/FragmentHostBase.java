/*
 * Stand-in for FragmentActivity of AndroidX (named FragmentHostBase here): only the members that
 * the merged classes use, with plain bodies.
 */
package app.fragment;

import activity.BackPressedDispatcher;
import activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import function.Consumer;

public class FragmentHostBase extends ComponentActivity {
    @Override
    public BackPressedDispatcher getOnBackPressedDispatcher() {
        return null;
    }

    @Override
    public void addOnConfigurationChangedListener(Consumer arg) {
    }

    @Override
    public void removeOnConfigurationChangedListener(Consumer arg) {
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return null;
    }
}
