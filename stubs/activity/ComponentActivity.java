/*
 * Stand-in for ComponentActivity of AndroidX (named ComponentActivity here): only the members that
 * the merged classes use, with plain bodies.
 */
package activity;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import function.Consumer;
import java.util.concurrent.CopyOnWriteArrayList;
import menuhost.MenuHostHelper;
import savedstate.SavedStateRegistryController;

/**
 * Here the dispatcher and view-model store are null and listener calls do nothing; AndroidX's
 * ComponentActivity supplies them.
 */
public class ComponentActivity extends Activity {
    public SavedStateRegistryController savedStateRegistryController;
    public Lifecycle lifecycleRegistry;
    public MenuHostHelper menuHostHelper;
    public CopyOnWriteArrayList pictureInPictureListeners;
    public CopyOnWriteArrayList multiWindowListeners;
    public CopyOnWriteArrayList newIntentListeners;

    public BackPressedDispatcher getOnBackPressedDispatcher() {
        return null;
    }

    public void addOnConfigurationChangedListener(Consumer arg) {
    }

    public void removeOnConfigurationChangedListener(Consumer arg) {
    }

    public ViewModelStore getViewModelStore() {
        return null;
    }
}
