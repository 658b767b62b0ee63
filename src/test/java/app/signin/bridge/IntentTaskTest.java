/*
 * Checks two sign-in bridge pieces under Robolectric: intent tasks that start an activity for
 * result, and Parcelable round trips. ActivityIntentTask and FragmentIntentTask both pass their
 * intent on with request code 2. The first goes through the activity and the second through a
 * callback that takes the intent and the code, and a null intent starts nothing.
 * SignInResultParcel is written and read back field by field. A binder transaction that carries a
 * success status into FusedLocationCallbackImpl completes the TaskSource's task with true.
 */
package app.signin.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import location.FusedLocationCallbackImpl;
import location.ParcelUtil;
import location.StatusResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class IntentTaskTest {

    @Test
    public void activityForResultTasksStartWithRequestCodeTwo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent signIn = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");

        new ActivityIntentTask(activity, signIn).execute();
        // Robolectric records each startActivityForResult call, and this takes the next one
        // recorded.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        assertEquals(signIn.getAction(), started.intent.getAction());

        // A one-element array lets the lambda store the request code, since it can only capture
        // effectively final locals.
        int[] fragmentCode = {0};
        new FragmentIntentTask(signIn, (intent, requestCode) -> fragmentCode[0] = requestCode).execute();
        assertEquals(2, fragmentCode[0]);

        new ActivityIntentTask(activity, null).execute();
        // With a null intent, nothing is recorded as started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void parcelledResultsReadBackAndSettleTheLocationCallback() throws Exception {
        Parcel parcel = Parcel.obtain();
        new SignInResultParcel(1, new Account("user@example.com", "com.google"), 2, new GoogleSignInAccount())
                .writeToParcel(parcel, 0);
        // The parcel is rewound to its start before reading; otherwise createFromParcel would read
        // from the end of the written data.
        parcel.setDataPosition(0);
        SignInResultParcel signIn = SignInResultParcel.CREATOR.createFromParcel(parcel);
        assertEquals(1, signIn.version);
        assertEquals("user@example.com", signIn.account.name);
        assertEquals(2, signIn.mode);
        assertNotNull(signIn.signInAccount);

        TaskSource source = new TaskSource();
        Parcel data = Parcel.obtain();
        // The data begins with the callback interface's descriptor, which the receiving binder
        // checks before it reads the arguments.
        data.writeInterfaceToken("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
        // A status code of 0 is the success code.
        ParcelUtil.writeTyped(data, new StatusResult(new Status(0, null)));
        // Transaction code 1 carries the status in, and with true as the constructor's first
        // argument the task is expected to finish with the result true.
        new FusedLocationCallbackImpl(true, source).transact(1, data, null, 0);
        assertEquals(true, source.task.getResult());
    }
}
