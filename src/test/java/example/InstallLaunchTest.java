/*
 * Install and launch events as the example host app meets them, against the back-end
 * stand-in: the app was installed just now, so the first run after registration posts "Mobile App
 * Installed" (install referrer fallback and recent-install tasks, through EventBus); a later run,
 * an hour after the stored launch time, posts "App Launched" once and the install not again.
 */
package example;

import static example.RegisteredHost.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.db.PrefsStore;

import com.calvomex.insights.classes.CalvomexSDK;
import com.calvomex.insights.classes.EventManager;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHostApp.class)
public class InstallLaunchTest {
    @Rule
    public final RegisteredHost host = new RegisteredHost();
    private final Application app = RuntimeEnvironment.getApplication();

    public InstallLaunchTest() {
        // Installed just now, before the host registers.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime = System.currentTimeMillis();
    }

    @Before
    public void online() {
        RegisteredHost.online();
    }

    @Test
    public void installIsPostedOnceAndALaterLaunchPostsAppLaunched() throws Exception {
        await("the first run's install event", () -> received("Mobile App Installed") == 1);
        // The first run lives on until its queue is cleared, 15 s after registration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        int launches = received("App Launched");
        print("first run", host.backend.events());

        // The process ends; the app is opened again an hour after the stored launch time.
        RegisteredHost.resetSdk();
        ReflectionHelpers.<List<?>>getField(app, "mActivityLifecycleCallbacks").clear();
        CalvomexSDK.initialize(app);
        PrefsStore.saveGenericDataString("app_launch_time_calvomex", "2000-01-01 00:00:00");
        new EventManager().registerApiKey(host.key, app);
        Robolectric.buildActivity(ExampleActivity.class).create().start().resume();
        await("the second run's launch event", () -> received("App Launched") == launches + 1);
        // Whatever else the second run queued leaves the queue within a second an item.
        long end = System.currentTimeMillis() + 3_000;
        await("the rest of the second run's queue", () -> System.currentTimeMillis() > end);
        print("both runs", host.backend.events());

        assertEquals(1, received("Mobile App Installed"));
        assertEquals(launches + 1, received("App Launched"));
    }

    private int received(String eventName) {
        return (int) host.backend.events().stream().filter(e -> eventName.equals(e.get("eventName").getAsString())).count();
    }

    private static void print(String step, Object value) {
        System.out.println("[example] " + step + ": " + value);
    }
}
