package app.signin.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class IntentTaskTest {

    @Test
    public void activityForResultTasksStartWithRequestCodeTwo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent signIn = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");

        new ActivityIntentTask(activity, signIn).execute();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        assertEquals(signIn.getAction(), started.intent.getAction());

        int[] fragmentCode = {0};
        new FragmentIntentTask(signIn, (intent, requestCode) -> fragmentCode[0] = requestCode).execute();
        assertEquals(2, fragmentCode[0]);

        new ActivityIntentTask(activity, null).execute();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
