/*
 * Drives MessagingRunnable directly, by kind number, against a MessagingPlugin whose activity,
 * permission manager and initial-message fields are set by hand. Each answer is read from the Task
 * of a fresh TaskSource. The single test covers, in order: kinds 0 and 1 for the notification
 * permission, with and without the grant; kind 2 for the initial message, taken first from the
 * plugin's fields and then from the launch intent's message id; and kind 3 for the token.
 */
package messaging;

import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import appcontext.AppContext;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import s5.Task;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class MessagingRunnableTest {
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * Each call gets a new TaskSource, so no result carries over between runs. run() executes on
     * the test thread, and the returned task is read at once.
     */
    private static Task run(MessagingPlugin plugin, int kind) {
        TaskSource source = new TaskSource();
        new MessagingRunnable(plugin, source, kind).run();
        return source.task;
    }

    @Test
    public void answersPermissionInitialMessageAndToken() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.context = app;
        MessagingPlugin plugin = new MessagingPlugin();
        plugin.activity = Robolectric.buildActivity(Activity.class,
                new Intent().putExtra("google.message_id", "m1")).get();
        Activity[] asked = {null};
        // The fake manager only records the activity and never reports back, so a request it
        // receives leaves the task incomplete.
        plugin.permissionManager = (activity, onResult, onError) -> asked[0] = activity;

        // Without the permission: status 0, and a request goes to the permission manager.
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS);
        assertEquals(singletonMap("authorizationStatus", 0), run(plugin, 1).getResult());
        // Kind 0 without the grant passes the request to the manager with the plugin's activity,
        // and the task stays open. With the grant, kinds 0 and 1 both answer status 1.
        assertFalse(run(plugin, 0).isComplete());
        assertSame(plugin.activity, asked[0]);
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS);
        assertEquals(singletonMap("authorizationStatus", 1), run(plugin, 0).getResult());
        assertEquals(singletonMap("authorizationStatus", 1), run(plugin, 1).getResult());

        // The stored initial message first, then the launch intent's message, each once.
        plugin.initialMessage = new RemoteMessage(singletonMap("k", "v"), null);
        plugin.initialMessageNotification = singletonMap("title", "Hi");
        Map<String, Object> stored = new HashMap<>();
        stored.put("data", singletonMap("k", "v"));
        stored.put("notification", singletonMap("title", "Hi"));
        // The stored message yields both data and notification maps. The next run falls through to
        // m1 in receivedMessages, which has no notification, so only data is present. After that,
        // the run answers null.
        assertEquals(stored, run(plugin, 2).getResult());
        FlutterFirebaseMessagingReceiver.receivedMessages.put("m1", new RemoteMessage(singletonMap("id", "m1"), null));
        assertEquals(singletonMap("data", singletonMap("id", "m1")), run(plugin, 2).getResult());
        assertNull(run(plugin, 2).getResult());

        // The expected token is the one FirebaseMessaging returns synchronously in the same
        // environment.
        assertEquals(singletonMap("token", FirebaseMessaging.getInstance().blockingGetToken()), run(plugin, 3).getResult());
    }
}
