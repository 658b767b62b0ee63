/*
 * Adapts a FacebookActivity to the fragment host contracts. The fragment machinery talks to this
 * object, and each method other than onSupportContentChanged forwards to the activity's back-press
 * dispatcher, saved-state registry, view-model store, lifecycle, views or listener lists. The
 * activity is stored three times, as host, activity and context, so callers can use whichever type
 * they need. Listener and menu-provider registration writes straight into the activity's own
 * collections, so adds and removes made here change what the activity itself dispatches.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.FacebookActivity;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import activity.BackPressedDispatcher;
import activity.BackPressedDispatcherOwner;
import compat.MultiWindowModeProvider;
import compat.PictureInPictureModeProvider;
import content.ConfigurationChangedProvider;
import content.TrimMemoryProvider;
import function.Consumer;
import host.HostCallback;
import menu.MenuHost;
import menuhost.MenuHostHelper;
import app.adapter.ActivityResultRegistryOwner;
import savedstate.SavedStateRegistry;
import savedstate.SavedStateRegistryOwner;
import app.firebase.EventType;

public final class FragmentHostCallbacks extends HostCallback implements ConfigurationChangedProvider, TrimMemoryProvider, MultiWindowModeProvider, PictureInPictureModeProvider, ViewModelStoreOwner, BackPressedDispatcherOwner, ActivityResultRegistryOwner, SavedStateRegistryOwner, FragmentContainerHost, MenuHost {

    public final FragmentHostBase host;
    public final Activity activity;
    public final Context context;
    public final Handler handler;
    /**
     * Created fresh for each callbacks object, so each host gets its own fragment manager.
     */
    public final HostFragmentManager fragmentManager;

    public FragmentHostCallbacks(FacebookActivity facebookActivity) {
        super();
        this.host = facebookActivity;
        // new Handler() binds to the Looper of the thread running the constructor. This object
        // must therefore be built on a thread that has a Looper, normally the main thread.
        this.handler = new Handler();
        this.activity = facebookActivity;
        this.context = facebookActivity;
        this.fragmentManager = new HostFragmentManager();
    }

    @Override
    public final BackPressedDispatcher getOnBackPressedDispatcher() {
        return this.host.getOnBackPressedDispatcher();
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        // Reads the registry straight from the activity's saved-state controller.
        return this.host.savedStateRegistryController.savedStateRegistry;
    }

    @Override
    public final void addOnConfigurationChangedListener(Consumer listener) {
        this.host.addOnConfigurationChangedListener(listener);
    }

    @Override
    public final void removeOnConfigurationChangedListener(Consumer listener) {
        this.host.removeOnConfigurationChangedListener(listener);
    }

    @Override
    public final void onSupportContentChanged() {
        // Nothing to do for this host.
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.host.getViewModelStore();
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Returns the activity's lifecycle registry field directly.
        return this.host.lifecycleRegistry;
    }

    @Override
    public final View findViewById(int id) {
        return this.host.findViewById(id);
    }

    @Override
    public final boolean isDecorViewAttached() {
        Window window = this.host.getWindow();
        // peekDecorView returns null until the window has created its decor view. Unlike
        // getDecorView it does not create one, so this check leaves the window as it was.
        return window != null && window.peekDecorView() != null;
    }

    public final void addMenuProvider(MenuProvider provider) {
        MenuHostHelper menuHostHelper = this.host.menuHostHelper;
        ((CopyOnWriteArrayList) menuHostHelper.providers).add(provider);
        ((Runnable) menuHostHelper.invalidateCallback).run();
    }

    public final void addOnPictureInPictureModeChangedListener(FragmentLifecycleListener listener) {
        // Listener adds and removes go straight to the activity's lists. A listener is removed
        // only when the same object is passed again.
        this.host.pictureInPictureListeners.add(listener);
    }

    public final void addOnMultiWindowModeChangedListener(FragmentLifecycleListener listener) {
        this.host.multiWindowListeners.add(listener);
    }

    public final void addOnNewIntentListener(FragmentLifecycleListener listener) {
        this.host.newIntentListeners.add(listener);
    }

    public final void removeMenuProvider(MenuProvider provider) {
        MenuHostHelper menuHostHelper = this.host.menuHostHelper;
        ((CopyOnWriteArrayList) menuHostHelper.providers).remove(provider);
        EventType.requireNull(((Map) menuHostHelper.providerLifecycles).remove(provider));
        ((Runnable) menuHostHelper.invalidateCallback).run();
    }

    public final void removeOnPictureInPictureModeChangedListener(FragmentLifecycleListener listener) {
        this.host.pictureInPictureListeners.remove(listener);
    }

    public final void removeOnMultiWindowModeChangedListener(FragmentLifecycleListener listener) {
        this.host.multiWindowListeners.remove(listener);
    }

    public final void removeOnNewIntentListener(FragmentLifecycleListener listener) {
        this.host.newIntentListeners.remove(listener);
    }
}
