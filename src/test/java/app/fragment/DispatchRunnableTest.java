/*
 * DispatchRunnable's Firebase kinds as their libraries run them, in the example host app: the
 * SDK's push service takes a message (its view reaches the back-end stand-in) and a new token
 * (kind 6); a non-fatal is persisted for the open session (kind 5); the plugin kinds hand back
 * their maps (12, 15) and the remote config's properties and parameters (13).
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calvomex.insights.firebaseservices.FireBaseMessagingService;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import example.ExampleHostApp;
import example.RegisteredHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import configplugin.RemoteConfigPlugin;
import crash.CrashController;
import crash.CrashCore;
import crashmodel.EventMetadata;
import crashreports.ReportingCoordinator;
import firebasecore.FirebaseApp;
import messaging.MessagingPlugin;
import pluginsupport.PluginHandler;
import remoteconfig.RemoteConfig;
import tasks.TaskSource;

/**
 * Runs under Robolectric with the example host app as the application, so each kind is dispatched
 * inside that app's process state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHostApp.class)
public class DispatchRunnableTest {
    /**
     * The rule supplies the back end whose received events the push test polls.
     */
    @Rule
    public final RegisteredHost host = new RegisteredHost();

    @Test
    public void pushServiceKindTakesTheMessageAndTheToken() throws Exception {
        FireBaseMessagingService service = Robolectric.setupService(FireBaseMessagingService.class);
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "app_sdk").putExtra("campaignCustomerInstanceId", "ci-7");
        TaskSource handled = new TaskSource();
        // Kind 6 hands the intent to the messaging service and completes the source once it has
        // been handled. The view event reaches the back end only later, so the test waits for it
        // instead of checking at once.
        new DispatchRunnable(service, message, handled, 6).run();
        assertTrue(handled.task.isSuccessful());
        RegisteredHost.await("the view", () -> host.backend.events().stream().anyMatch(e -> e.has("campaignCustomerInstanceId")
                && "ci-7".equals(e.get("campaignCustomerInstanceId").getAsString())));

        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1");
        // The same kind with a NEW_TOKEN intent goes to the token callback, which logs the
        // refreshed token.
        new DispatchRunnable(service, token, new TaskSource(), 6).run();
        assertTrue(RegisteredHost.logged("Refreshed token: tok-1"));
    }

    @Test
    public void firebaseKindsKeepTheEventAndHandBackTheirMaps() {
        CrashCore crashCore = new CrashCore();
        crashCore.controller = new CrashController();
        crashCore.controller.reportingCoordinator = new ReportingCoordinator();
        // The current session id is the key under which the coordinator files the persisted event.
        crashCore.controller.currentSessionId = "session-1";
        Throwable failure = new IllegalStateException("boom");
        Map<String, String> keys = Collections.singletonMap("screen", "cart");
        // Kind 5 records the throwable, the current thread, the type "error" and metadata holding
        // the custom keys, in that order, as the session's first event.
        new DispatchRunnable(crashCore, failure, keys, 5).run();
        List<Object> persisted = crashCore.controller.reportingCoordinator.events.get("session-1").get(0);
        assertEquals(Arrays.asList(failure, Thread.currentThread(), "error"), persisted.subList(0, 3));
        assertEquals(keys, ((EventMetadata) persisted.get(3)).customKeys);

        FirebaseApp app = new FirebaseApp();
        TaskSource constants = new TaskSource();
        // Kind 12 completes the source with the plugin constants, which are empty here.
        new DispatchRunnable(new PluginHandler(), constants, app, 12).run();
        assertEquals(Collections.emptyMap(), constants.task.getResult());

        TaskSource autoInit = new TaskSource();
        // Kind 15 reads the "enabled" flag, applies it to auto-init and returns the resulting
        // state under isAutoInitEnabled.
        new DispatchRunnable(new MessagingPlugin(), Collections.singletonMap("enabled", false), autoInit, 15).run();
        assertEquals(Collections.singletonMap("isAutoInitEnabled", false), autoInit.task.getResult());
        // Auto-init is a process-wide setting, so it is switched back on to keep the false value
        // from reaching later tests.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        RemoteConfig config = app.remoteConfigComponent.getDefault();
        config.values.put("banner", new RemoteConfig.Value("blue", 2));
        TaskSource configured = new TaskSource();
        // Kind 13 returns the config's properties together with its parameters; the value added
        // with source 2 is reported with source "remote", and the fetch timeout is 60 because the
        // test never sets one.
        new DispatchRunnable(new RemoteConfigPlugin(), app, configured, 13).run();
        Map<String, Object> properties = (Map<String, Object>) configured.task.getResult();
        assertEquals(60L, properties.get("fetchTimeout"));
        Map<String, String> banner = new HashMap<>();
        banner.put("value", "blue");
        banner.put("source", "remote");
        assertEquals(Collections.singletonMap("banner", banner), properties.get("parameters"));
    }
}
