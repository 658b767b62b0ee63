/*
 * Push in the example host app, registered against the back-end stand-in: the token
 * reaches the stand-in, and one it has not taken goes out when the key is next registered, unless
 * the feature is off; a data message shows a notification and its view is recorded; opening the
 * notification posts one click, a click refused at the tap goes out on a later resume and a later
 * message nobody taps gets none; the click receiver posts the click and opens the app or the
 * stored deep link, and the app when nothing opens the link.
 */
package com.calvomex.insights.firebaseservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.db.PrefsStore;
import app.device.DeviceInfo;

import backend.BackendServer;

import com.calvomex.insights.classes.EventManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.ExampleActivity;
import example.ExampleHostApp;
import example.RegisteredHost;

import messaging.FcmTokenFetcher;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHostApp.class)
public class PushTest {
    @Rule
    public final RegisteredHost host = new RegisteredHost();
    private Application app;
    private FireBaseMessagingService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The example app's launcher activity, which notifications and the receiver open.
        ComponentName launcher = new ComponentName(app, ExampleActivity.class);
        // The launcher activity gets a MAIN/LAUNCHER filter so the package manager can resolve the
        // app's launch intent.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        // Created through Robolectric so the service has a context when messages are fed straight
        // to onMessageReceived.
        service = Robolectric.setupService(FireBaseMessagingService.class);
    }

    @Test
    public void tokenReachesTheBackEnd() throws Exception {
        // Waits until the back-end holds a token and the store marks the push token as successful.
        RegisteredHost.await("the push token", () -> !host.backend.tokens().isEmpty() && PrefsStore.isAppPushTokenSuccessful());
        JsonObject sent = host.backend.tokens().get(0);
        // The token sent is nested under app_push_token, while device_id sits at the top level of
        // the same object.
        assertEquals(FirebaseMessaging.getInstance().blockingGetToken(), sent.getAsJsonObject("app_push_token").get("token").getAsString());
        assertEquals(DeviceInfo.getUniqueDeviceId(app), sent.get("device_id").getAsString());
        // The token sent is also kept in the store under a generic key.
        assertEquals(FirebaseMessaging.getInstance().blockingGetToken(), PrefsStore.getGenericKeyDataString("firebase_token_calvomex"));
    }

    /**
     * Install and launch are stored, so resumes fetch no token. One the back-end did not take (it was
     * down) goes out when the host registers its key again, but not while the stand-in serves the
     * feature off.
     */
    @Test
    public void aTokenNotTakenGoesOutWhenTheKeyIsRegisteredUnlessTheFeatureIsOff() throws Exception {
        RegisteredHost.await("install, launch and the token stored", () -> PrefsStore.isAppPushTokenSuccessful()
                && PrefsStore.isKeyContained("app_install_success_new_calvomex") && PrefsStore.isKeyContained("app_launch_time_calvomex"));
        // With the back-end down, a forced fetch cannot deliver, so the store marks the token as
        // not taken.
        host.backend.stop();
        new FcmTokenFetcher(host.activity.get(), 2).fetchToken();
        RegisteredHost.await("the token not taken", () -> !PrefsStore.isAppPushTokenSuccessful());

        // The default seed is copied with the Send Firebase Token feature set to false, and a
        // back-end started from that temporary file serves it.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(BackendServer.DEFAULT_SEED))).getAsJsonObject();
        seed.getAsJsonObject("features").addProperty("Send Firebase Token", false);
        host.backend = RegisteredHost.startBackend(Files.writeString(Files.createTempFile("seed", ".json"), seed.toString()));
        // The log is cleared so the wait below only matches a line written after this
        // registration.
        ShadowLog.clear();
        new EventManager().registerApiKey(host.key, app);
        RegisteredHost.await("the feature's check", () -> RegisteredHost.logged("Send Firebase Token is disabled"));
        // Once the disabled line appears, no token may have reached this back-end.
        assertTrue(host.backend.tokens().isEmpty());

        host.backend.stop();
        // A back-end started from the default seed has the feature on, so registering the key
        // again sends the pending token exactly once.
        host.backend = RegisteredHost.startBackend();
        new EventManager().registerApiKey(host.key, app);
        RegisteredHost.await("the token sent again", () -> host.backend.tokens().size() == 1 && PrefsStore.isAppPushTokenSuccessful());
    }

    @Test
    public void dataMessageShowsNotificationAndRecordsView() throws Exception {
        // subtitleMessage becomes the notification's sub text, while title and body come from
        // message().
        service.onMessageReceived(message("ci-1", "subtitleMessage", "Today only"));
        Notification shown = shownNotification();
        assertEquals("calvomex", shown.getChannelId());
        assertEquals("Offer ci-1", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Today only", shown.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        // The view is posted with the message's instance id; once it is answered, the stored
        // instance list empties and the viewed flag clears.
        RegisteredHost.await("the view", () -> recorded("Notification Viewed", "ci-1") > 0);
        RegisteredHost.await("the view's answer", () -> PrefsStore.getNotificationInstances().isEmpty() && !PrefsStore.isNotificationViewed());
    }

    /** Offline, so no view is answered and the stored list keeps every shown or silent message. */
    @Test
    public void messagesKeepTheirInstancesAndPairsAndOtherTypesDoNothing() throws Exception {
        host.backend.stop();
        service.onMessageReceived(message("ci-1", "keyValuePairs", "{\"offer\":\"half\"}"));
        // The keyValuePairs value rides on the content intent as keyValuePair; a message without
        // it gets the empty string.
        assertEquals("{\"offer\":\"half\"}", openedIntent(shownNotification()).getStringExtra("keyValuePair"));
        service.onMessageReceived(message("ci-2"));
        assertEquals("", openedIntent(shownNotification()).getStringExtra("keyValuePair"));

        // With isSilent set to Y, no new notification is shown, but ci-3 is still added to the
        // instance list and becomes the stored customer instance id.
        service.onMessageReceived(message("ci-3", "isSilent", "Y"));
        Map<String, String> other = new HashMap<>();
        other.put("type", "marketing");
        other.put("campaignCustomerInstanceId", "ci-4");
        other.put("title", "Other");
        // A type other than app_sdk is ignored: no notification is shown and ci-4 never enters the
        // list.
        service.onMessageReceived(new RemoteMessage(other, null));

        // All notifications share one id, so ci-2's notification would have been replaced if the
        // silent or other-type message had shown one.
        assertEquals("Offer ci-2", shownNotification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("ci-1,ci-2,ci-3", PrefsStore.getNotificationInstances());
        assertEquals("ci-3", PrefsStore.getCustomerInstanceId());
    }

    /** Each tap's activity is resumed again at once, while the stand-in's lock holds the click's answer back. */
    @Test
    public void openingTheNotificationPostsOneClick() throws Exception {
        service.onMessageReceived(message("ci-1"));
        RegisteredHost.await("the view's answer", () -> !PrefsStore.isNotificationViewed());
        // Holding the back-end's monitor keeps the first click unanswered while the activity is
        // created, paused and resumed, and the final count of 1 shows that the resume posted no
        // second click.
        synchronized (host.backend) {
            Robolectric.buildActivity(ExampleActivity.class, openedIntent(shownNotification())).setup().pause().resume();
        }
        // The clicked flag clears only after the back-end answers the click.
        RegisteredHost.await("the click's answer", () -> recorded("Notification Clicked", "ci-1") > 0
                && !PrefsStore.getGenericKeyData("is_notification_clicked_calvomex"));

        service.onMessageReceived(message("ci-2", "notificationAction", "calvomex-example://offer"));
        RegisteredHost.await("the view's answer", () -> !PrefsStore.isNotificationViewed());
        Intent deepLink = openedIntent(shownNotification());
        // The deep link's URI carries the instance id as the cInstanceId query parameter.
        assertEquals("ci-2", deepLink.getData().getQueryParameter("cInstanceId"));
        // Without moving the last click back, the tracker's pause would drop this second click.
        aMinuteAfterTheLastClick();
        synchronized (host.backend) {
            Robolectric.buildActivity(ExampleActivity.class, deepLink).setup().pause().resume();
        }
        RegisteredHost.await("the deep link's click", () -> recorded("Notification Clicked", "ci-2") > 0);

        // One second allows any duplicate click to arrive before the counts are checked.
        Thread.sleep(1000);
        assertEquals(1, recorded("Notification Clicked", "ci-1"));
        assertEquals(1, recorded("Notification Clicked", "ci-2"));
    }

    @Test
    public void aClickRefusedAtTheTapGoesOutLaterAndAnUntappedMessageGetsNone() throws Exception {
        service.onMessageReceived(message("cci-Olive-45"));
        RegisteredHost.await("the view's answer", () -> !PrefsStore.isNotificationViewed());
        // The back-end is stopped before the tap, so the click posted when the activity is created
        // fails and is logged as an Action event line.
        host.backend.stop();
        // A copy, as Android hands the activity one: the next message updates the notification's own intent.
        ActivityController<ExampleActivity> activity = Robolectric.buildActivity(ExampleActivity.class, new Intent(openedIntent(shownNotification()))).setup();
        RegisteredHost.await("the click refused", () -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Action event")));
        host.backend = RegisteredHost.startBackend();
        // After the back-end restarts and the last click is moved back, the resume sends the
        // refused click, and it is recorded once.
        aMinuteAfterTheLastClick();
        activity.pause().resume();
        RegisteredHost.await("the click's answer", () -> recorded("Notification Clicked", "cci-Olive-45") == 1
                && !PrefsStore.getGenericKeyData("is_notification_clicked_calvomex"));

        // This message is shown but never tapped; resuming the same activity, whose intent copy
        // still belongs to the first message, must post no click for it and no second click for
        // the first.
        service.onMessageReceived(message("cci-Pecan-31"));
        RegisteredHost.await("the view's answer", () -> !PrefsStore.isNotificationViewed());
        aMinuteAfterTheLastClick();
        activity.pause().resume();
        Thread.sleep(1000);
        assertEquals(0, recorded("Notification Clicked", "cci-Pecan-31"));
        assertEquals(1, recorded("Notification Clicked", "cci-Olive-45"));
    }

    @Test
    public void receiverPostsClickAndOpensAppOrDeepLink() throws Exception {
        service.onMessageReceived(message("ci-1"));
        RegisteredHost.await("the view's answer", () -> !PrefsStore.isNotificationViewed());
        Intent started = receiveClick();
        RegisteredHost.await("the click", () -> recorded("Notification Clicked", "ci-1") == 1);
        assertEquals(new ComponentName(app, ExampleActivity.class), started.getComponent());
        assertEquals("CLICKED", started.getStringExtra("NOTIFICATION"));
        // Once the click is posted, the stored customer instance id is cleared.
        assertNull(PrefsStore.getCustomerInstanceId());

        service.onMessageReceived(message("ci-2", "notificationAction", "calvomex-example://offer"));
        RegisteredHost.await("the view's answer", () -> !PrefsStore.isNotificationViewed());
        started = receiveClick();
        RegisteredHost.await("the click", () -> recorded("Notification Clicked", "ci-2") == 1);
        // With a stored notificationAction, the receiver starts a VIEW intent on that link, which
        // needs FLAG_ACTIVITY_NEW_TASK because it starts from a non-activity context.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("calvomex-example://offer", started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** A browser is there, but nothing opens the app's own scheme: the receiver opens the app. */
    @Test
    public void receiverOpensTheAppForAnAppLinkNothingHandles() throws Exception {
        ComponentName browser = new ComponentName("example.browser", "example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // The browser only handles http, and checkActivities(true) makes Robolectric refuse
        // intents that no activity matches, so the app's own scheme resolves to nothing.
        shadowOf(app).checkActivities(true);
        service.onMessageReceived(message("ci-1", "notificationAction", "calvomex-example://offer"));
        RegisteredHost.await("the view's answer", () -> !PrefsStore.isNotificationViewed());
        assertEquals(new ComponentName(app, ExampleActivity.class), receiveClick().getComponent());
    }

    private Intent receiveClick() {
        // Calls onReceive directly, then runs posted main-looper work up to 2 s ahead plus
        // anything still queued, and only then takes the started activity.
        new NotificationClickReceiver().onReceive(app, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    /** Moves the click tracker's last click a minute back, past its 5 s pause. */
    private static void aMinuteAfterTheLastClick() {
        String minuteAgo = LocalDateTime.now().minusMinutes(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // Written as local time in the tracker's key, one minute before now.
        PrefsStore.saveGenericDataString("notification_click_called_time_calvomex", minuteAgo);
    }

    private Notification shownNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // Every message shown uses this one id, so this is the most recently posted notification.
        Notification shown = shadowOf(manager).getNotification(FireBaseMessagingService.NOTIFICATION_ID);
        assertNotNull(shown);
        return shown;
    }

    private static Intent openedIntent(Notification notification) {
        // The content PendingIntent is read through its shadow to get the intent it would open.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private int recorded(String eventName, String instanceId) {
        // Counts back-end events that match both the name and the instance id; events without
        // campaignCustomerInstanceId are skipped.
        return (int) host.backend.events().stream()
                .filter(e -> eventName.equals(e.get("eventName").getAsString()))
                .filter(e -> e.has("campaignCustomerInstanceId") && instanceId.equals(e.get("campaignCustomerInstanceId").getAsString()))
                .count();
    }

    /** A data message of the SDK's type: title, body and more pairs given as key, value. */
    private static RemoteMessage message(String instanceId, String... more) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "app_sdk");
        data.put("campaignCustomerInstanceId", instanceId);
        data.put("title", "Offer " + instanceId);
        data.put("body", "Half price");
        // Extra arguments are read in pairs, so more must have an even length; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < more.length; i += 2) {
            data.put(more[i], more[i + 1]);
        }
        return new RemoteMessage(data, null);
    }
}
