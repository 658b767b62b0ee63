/*
 * App exit and error log as the example host app meets them, against the back-end
 * stand-in: "App Exit" from BackgroundService (started with startForegroundService, in the
 * foreground with the type its manifest entry declares) and from DatabaseInsertionWorker, and an
 * exception logged through ExceptionLogger as an "Android Error Log" event, after errors were logged
 * all through registration.
 */
package example;

import static example.RegisteredHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.db.PrefsStore;

import com.calvomex.insights.classes.ExceptionLogger;
import com.calvomex.insights.firebaseservices.BackgroundService;
import com.calvomex.insights.firebaseservices.DatabaseInsertionWorker;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHostApp.class)
public class AppExitErrorLogTest {
    /** The host logs an error every 5 ms while registration runs. */
    @Rule
    public final RegisteredHost host = new RegisteredHost() {
        @Override
        protected void before() throws Exception {
            ScheduledExecutorService errors = Executors.newSingleThreadScheduledExecutor();
            errors.scheduleAtFixedRate(() -> ExceptionLogger.logException(new IllegalStateException("busy"), "duringRegistration"),
                    0, 5, TimeUnit.MILLISECONDS);
            try {
                super.before();
            } finally {
                errors.shutdownNow();
            }
        }
    };
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void online() {
        RegisteredHost.online();
    }

    @Test
    public void backgroundServicePostsAppExitAndStops() throws Exception {
        app.startForegroundService(new Intent(app, BackgroundService.class));
        Intent started = shadowOf(app).getNextStartedService();
        ServiceController<BackgroundService> service = Robolectric.buildService(BackgroundService.class, started).create().startCommand(0, 1);
        await("App Exit from the service", () -> received("App Exit") > 0 && shadowOf(service.get()).isStoppedBySelf());

        int declared = app.getPackageManager().getServiceInfo(new ComponentName(app, BackgroundService.class), 0).getForegroundServiceType();
        int used = service.get().getForegroundServiceType();
        print("foreground service type declared " + declared + ", used " + used, host.backend.events());
        assertEquals(1, received("App Exit"));
        assertTrue(used != 0 && (declared & used) == used);
    }

    @Test
    public void workerPostsAppExit() throws Exception {
        // WorkManager itself needs its library's resources, which no AAR brings here: build and
        // start the worker as it does, through the default factory, on a background executor.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null,
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, DatabaseInsertionWorker.class.getName(), parameters);
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS));
        await("App Exit from the worker", () -> received("App Exit") > 0);
        print("worker", host.backend.events());
        assertEquals(1, received("App Exit"));
    }

    @Test
    public void loggedExceptionReachesTheBackendAsAnErrorLogAndAFailedOneLogsNoOther() throws Exception {
        // Errors were logged all through registration (the rule): one logged after it still arrives.
        ExceptionLogger.logException(new IllegalStateException("host step failed"), "hostStep");
        await("the error log", () -> errorLog("hostStep") != null);
        print("error log", host.backend.events());
        assertEquals("hostStep : java.lang.IllegalStateException: host step failed",
                errorLog("hostStep").getAsJsonArray("eventProperties").get(0).getAsJsonObject().get("value").getAsString());

        // The stored log-event ids can't be read: sending fails, and that failure is logged once.
        PrefsStore.saveGenericDataString("error_log_event_calvomex", "[");
        ExceptionLogger.logException(new IllegalStateException("second step failed"), "secondStep");
        String readFailure = "Exception at getErrorEventMapFromSharedPreferences";
        await("the failed read", () -> logCount(readFailure) > 0);
        long end = System.currentTimeMillis() + 500;
        await("any further failed read", () -> System.currentTimeMillis() > end);
        assertEquals(1, logCount(readFailure));
    }

    private static long logCount(String start) {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith(start)).count();
    }

    private int received(String eventName) {
        return (int) host.backend.events().stream().filter(e -> eventName.equals(e.get("eventName").getAsString())).count();
    }

    private JsonObject errorLog(String step) {
        return host.backend.events().stream()
                .filter(e -> "Android Error Log".equals(e.get("eventName").getAsString()) && e.toString().contains(step))
                .findFirst().orElse(null);
    }

    private static void print(String step, Object value) {
        System.out.println("[example] " + step + ": " + value);
    }
}
