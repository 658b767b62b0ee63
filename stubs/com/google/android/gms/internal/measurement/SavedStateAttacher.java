/*
 * Stand-in for AndroidX lifecycle's LegacySavedStateHandleController under a Play services name:
 * reattaching a model to saved state does nothing here.
 */
package com.google.android.gms.internal.measurement;

public final class SavedStateAttacher {
    public static void attach(Object viewModel, Object registry, Object lifecycle) {
    }
}
