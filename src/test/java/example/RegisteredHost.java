/*
 * Test fixture: the example host app with the SDK registered against the back-end stand-in.
 * Use it as a rule in a Robolectric test of the example app:
 *
 *   @RunWith(RobolectricTestRunner.class) @Config(application = ExampleHostApp.class)
 *   public class MyTest { @Rule public final RegisteredHost host = new RegisteredHost(); ... }
 *
 * Before each test it starts the stand-in on 127.0.0.1 (host.backend), points the SDK at it,
 * registers the key as a host does after CalvomexSDK.initialize (new RegisteredHost("other-key")
 * for another key), starts and resumes ExampleActivity (host.activity) and waits until
 * registration has finished ("Catalogue ready", or refused) or fails after 20 s. After each test it
 * stops the stand-in and resets the SDK's statics, as Robolectric keeps them from one test to the
 * next (each SDK test must therefore use this rule, or call startBackend/resetSdk itself).
 * Room refuses the main thread: read the database through offMain(...).
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import app.db.PrefsStore;
import app.queue.EventBus;

import backend.BackendServer;

import com.calvomex.insights.classes.CalvomexContext;
import com.calvomex.insights.classes.CalvomexSDK;
import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.localrespository.AppDatabase;
import com.google.android.gms.internal.measurement.LaunchCaptureState;

import factory.RetrofitFactory;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import state.AppState;
import state.RegistrationState;

public class RegisteredHost extends ExternalResource {
    /** The SDK builds its Retrofit once per sandbox, so the stand-in keeps the first port it got. */
    private static int port;
    public final String key;
    public BackendServer backend;
    public ActivityController<ExampleActivity> activity;

    public RegisteredHost() {
        this("calvomex-test-key");
    }

    public RegisteredHost(String key) {
        this.key = key;
    }

    @Override
    protected void before() throws Exception {
        backend = startBackend();
        new EventManager().registerApiKey(key, RuntimeEnvironment.getApplication());
        // The lifecycle is not up yet: registration stores the key and waits for the next resume.
        await("registration waiting for the lifecycle", () -> "Y".equals(AppState.instanceExists));
        activity = Robolectric.buildActivity(ExampleActivity.class).create().start().resume();
        await("registration", () -> logged("Catalogue ready") || logged("Register Api is disabled"));
        if (key.equals(backend.apiKey()) && !logged("Catalogue ready")) {
            throw new AssertionError("registration of the stand-in's key was refused");
        }
    }

    @Override
    protected void after() {
        backend.stop();
        resetSdk();
    }

    /** Starts the stand-in on this sandbox's port and points the SDK at it. */
    public static BackendServer startBackend() throws Exception {
        return startBackend(Paths.get(BackendServer.DEFAULT_SEED));
    }

    /** The same, serving another seed file. */
    public static BackendServer startBackend(Path seed) throws Exception {
        BackendServer server = new BackendServer(seed).start(port);
        port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** Puts the SDK's statics back as a fresh process has them. */
    public static void resetSdk() {
        CalvomexSDK.instance = null;
        PrefsStore.prefs = null;
        CalvomexContext.context = null;
        CalvomexContext.initialized = false;
        AppState.instanceExists = "N";
        AppState.appLaunched = false;
        AppState.recentLaunch = false;
        AppState.launchCaptureDisabled = false;
        AppState.failCount = 0;
        AppState.eventCount = 0;
        AppState.uniqueDeviceId = "";
        RegistrationState.registrationStarted = false;
        LaunchCaptureState.running = false;
        LaunchCaptureState.job = null;
        LaunchCaptureState.attempts = 0;
        EventBus.INSTANCE.clearQueue();
        EventManager.access$setHandlerAdded$p(null, false);
        new EventManager().setOfflineSyncAttempts(0);
        new EventManager().setIntervalToSyncOfflineEvents(3000L);
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        EventManager.database = null;
    }

    /** Gives the device's network internet, as the SDK checks it before posting an event (Robolectric's has none). */
    public static void online() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    /** Runs a database read off the main thread and returns its result. */
    public static <T> T offMain(Callable<T> read) throws Exception {
        return ForkJoinPool.commonPool().submit(read).get(10, TimeUnit.SECONDS);
    }

    /**
     * Lets the SDK's threads and main looper run until the condition holds (20 s at most); the main
     * looper's clock follows the wall clock, so its delayed tasks keep their order with the others'.
     */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> message.equals(log.msg));
    }
}
