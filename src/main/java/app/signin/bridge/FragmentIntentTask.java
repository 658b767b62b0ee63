/*
 * Works like ActivityIntentTask but launches through an ActivityResultHost, also with request code
 * 2.
 */
package app.signin.bridge;

import android.content.Intent;

import client.ActivityResultHost;

public final class FragmentIntentTask extends IntentTask {

    public final Intent intent;
    public final ActivityResultHost fragment;

    public FragmentIntentTask(Intent intent, ActivityResultHost fragment) {
        super();
        this.intent = intent;
        this.fragment = fragment;
    }

    @Override
    public final void execute() {
        // A null intent skips the launch.
        if (intent != null) {
            fragment.startActivityForResult(intent, 2);
        }
    }
}
