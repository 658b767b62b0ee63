/*
 * Starts an activity for result from the given Activity when execute is called.
 */
package app.signin.bridge;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntentTask extends IntentTask {

    public final Intent intent;
    public final Activity activity;
    /**
     * Fixed at 2, the same code FragmentIntentTask uses, so result handling sees one code for both
     * launch paths.
     */
    public final int requestCode = 2;

    public ActivityIntentTask(Activity activity, Intent intent) {
        super();
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // A null intent makes execute do nothing.
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
