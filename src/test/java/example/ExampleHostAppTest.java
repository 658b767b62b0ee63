/*
 * Runs the example host app under Robolectric (the SDK's start): the Application starts the
 * SDK, one activity is started, resumed, paused and stopped, and what the SDK did is printed. The
 * foreground marker in the SDK's preferences must move from app_not_initialize to app_foreground to
 * app_background, and the resume must have started the install referrer lookup (the push token waits
 * for registration, which brings its feature's status). The SDK talks to the back-end stand-in on
 * 127.0.0.1; its log lines are printed too.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.db.PrefsStore;

import backend.BackendServer;

import com.google.android.gms.internal.measurement.LaunchCaptureState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHostApp.class)
public class ExampleHostAppTest {
    private static final String MARKER = "is_app_foreground_calvomex";
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        ShadowLog.stream = System.out;
        backend = RegisteredHost.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
        RegisteredHost.resetSdk();
    }

    @Test
    public void startTracksTheActivityLifecycle() {
        String initial = PrefsStore.getGenericKeyDataString(MARKER);
        print("after CalvomexSDK.initialize", initial);
        assertEquals("app_not_initialize", initial);

        ActivityController<ExampleActivity> activity = Robolectric.buildActivity(ExampleActivity.class).create().start();
        print("after onStart", PrefsStore.getGenericKeyDataString(MARKER));
        activity.resume();
        shadowOf(Looper.getMainLooper()).idle();
        String resumed = PrefsStore.getGenericKeyDataString(MARKER);
        print("after onResume", resumed);
        assertEquals("app_foreground", resumed);

        print("install referrer lookup running", String.valueOf(LaunchCaptureState.running));
        print("install referrer answered at", PrefsStore.getGenericKeyDataString("app_install_new_time_calvomex"));
        print("push token stored", PrefsStore.getGenericKeyDataString("firebase_token_calvomex"));
        assertTrue(LaunchCaptureState.running);
        assertNotNull(PrefsStore.getGenericKeyDataString("app_install_new_time_calvomex"));

        activity.pause();
        print("after onPause", PrefsStore.getGenericKeyDataString(MARKER));
        activity.stop();
        String stopped = PrefsStore.getGenericKeyDataString(MARKER);
        print("after onStop", stopped);
        assertEquals("app_background", stopped);
    }

    private static void print(String step, String value) {
        System.out.println("[example] " + step + ": " + value);
    }
}
