/*
 * Runs one of about thirty short task bodies, chosen by the int `kind` given at construction, on
 * the two objects stored beside it. Each branch casts `target` and `payload` to the types it
 * expects, with no checks, so a mismatch between `kind` and the stored objects shows up as a
 * `ClassCastException` only when `run` executes. The three constructors differ only in argument
 * order, and the third fixes `kind` to 26. The branches cover popup display, queue draining,
 * messenger IPC connect and timeout, connection results and sign-in, measurement startup and
 * consent, upload controller startup, and task continuations. Any `kind` without its own case goes
 * to `runContinuation`.
 */
package tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import o5.b3_2;
import o5.b4_2;
import o5.c4_2;
import o5.f2;
import o5.f3_2;
import o5.h2_2;
import o5.i2_2;
import o5.k3_2;
import o5.m4_2;
import o5.n3_2;
import o5.o2_2;
import o5.o3_2;
import o5.q3_2;
import o5.s2_2;
import o5.s3_2;
import o5.t4_2;
import o5.u4_2;
import o5.x2_2;
import o5.x3_2;
import o5.y2_2;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on the objects it was created with.
 */
public final class TaskRunnable implements Runnable {
    /**
     * First stored object. Its type and role depend entirely on `kind`; for example, it is the
     * scheduler in case 5 and the `JobParameters` in case 25.
     */
    public final Object target;
    /**
     * Second stored object, cast per branch like `target`. In case 28 and in `runContinuation` it
     * is cast to two different types within the same branch.
     */
    public final Object payload;
    /**
     * Selects the branch in `run`. Values 0 to 28 have their own case, and every other value,
     * including negative ones, falls through to `runContinuation`.
     */
    public final int kind;

    /**
     * Parameter order is (target, kind, payload). The next constructor takes the same three values
     * in a different order, so callers must match the order to the constructor they call, or
     * `target` and `payload` end up swapped.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Parameter order is (payload, target, kind). This is the reverse role order of the
     * constructor above.
     */
    public TaskRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds the only layout that case 26 reads: the controller goes in `payload` and the runnable
     * to enqueue goes in `target`.
     */
    public TaskRunnable(m4_2 controller, Runnable runnable) {
        this.kind = 26;
        this.payload = controller;
        this.target = runnable;
    }

    @Override
    public final void run() {
        // Every case ends with `break` or `return`. No branch falls into the next one, so adding a
        // case needs its own exit.
        switch (kind) {
            case 0: {
                // Clears `controller.t` on every outcome. It first lets the menu's `e` run `b()`
                // when both are present, then records the popup as `controller.r` only if it can
                // be shown.
                k_2 controller = (k_2) target;
                m.l_2 menu = controller.c;
                if (menu != null) {
                    e4.c_2 view = menu.e;
                    if (view != null) {
                        view.b();
                    }
                }

                boolean animate;
                View anchorView = controller.g;
                // A null window token means the anchor view is not attached to a window. In that
                // case the popup is never recorded.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    f_2 popup = (f_2) payload;
                    // Three outcomes follow: `b()` true records the popup with no other call; a
                    // null `f` records nothing; otherwise `d(0, 0, false, false)` runs first and
                    // the popup is then recorded.
                    if (popup.b()) {
                        animate = true;
                    } else if (popup.f == null) {
                        animate = false;
                    } else {
                        popup.d(0, 0, false, false);
                        animate = true;
                    }
                } else {
                    animate = false;
                }

                if (animate) {
                    controller.r = (f_2) payload;
                }

                // Reset whether or not the popup was recorded, so a stale value cannot outlive
                // this task.
                controller.t = null;
                break;
            }
            case 1: {
                y0.s1_2 controller = (y0.s1_2) payload;
                // With an empty `b` collection this case does nothing, so `i()` never runs on an
                // empty set.
                if (!controller.b.isEmpty()) {
                    controller.i();
                }
                break;
            }
            case 2: {
                ((j1.n_2) target).getClass();
                throw null;
            }
            case 3: {
                try {
                    ((Runnable) payload).run();
                } catch (Throwable t) {
                    ab.a_2.y(target);
                    throw null;
                }
                ab.a_2.y(target);
                throw null;
            }
            case 4: {
                v_2 controller = (v_2) target;
                AsyncTaskExecutor executor = (AsyncTaskExecutor) controller.d;
                // Hands `payload` as the result to `onPostExecute` of the executor held in
                // `controller.d`. The cast assumes `d` is an `AsyncTaskExecutor`.
                executor.onPostExecute(payload);
                break;
            }
            case 5:
                // Runs the given runnable and then keeps taking queued ones; see `drainQueue`.
                drainQueue();
                break;
            case 6:
                handleServiceConnected();
                break;
            case 7:
                handleRequestTimeout();
                break;
            case 8: {
                s4.z_2 controllerWrapper = (s4.z_2) target;
                // Looks up the connection in map `j` under key `b`. If it has been removed, the
                // result in `payload` is dropped with no side effect.
                s4.x_2 connection = (s4.x_2) controllerWrapper.f.j.get(controllerWrapper.b);

                if (connection != null) {
                    ConnectionResult result = (ConnectionResult) payload;
                    // Status code 0 is success for `ConnectionResult`. Any other code goes
                    // straight to `connection.p`.
                    boolean success = result.b == 0;

                    if (success) {
                        // Set before the branch below, so the `e` check inside it always passes on
                        // this path. Case 10 reads the same flag to decide whether it can call
                        // `a.e` itself.
                        controllerWrapper.e = true;

                        if (controllerWrapper.a.g()) {
                            if (controllerWrapper.e) {
                                t4.l_2 accountAccessor = controllerWrapper.c;
                                // `a.e` runs only if case 10 has already stored an accessor in
                                // `c`. Otherwise it is left for case 10 to call once the accessor
                                // arrives, so `a.e` waits for both the success here and the
                                // account response.
                                if (accountAccessor != null) {
                                    controllerWrapper.a.e(accountAccessor, controllerWrapper.d);
                                }
                            }
                        } else {
                            try {
                                r4.c_2 client = controllerWrapper.a;
                                // When `a.g()` is false, `e` is called with a null accessor and
                                // the client's own `b()` value.
                                client.e(null, client.b());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                controllerWrapper.a.c("Failed to get service from broker.");
                                connection.p(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        connection.p(result, null);
                    }
                }
                break;
            }
            case 9: {
                s4.l_2 updateInfo = (s4.l_2) payload;
                s4.k_2 client = (s4.k_2) target;
                Object source = updateInfo.b;

                // With a non-null `b` the client is cast further and receives it through `e`.
                // Otherwise only `getClass()` runs, which throws `NullPointerException` if
                // `target` is null and does nothing else.
                if (source != null) {
                    f5.h_2 receiver = (f5.h_2) client;
                    receiver.e(source);
                    break;
                } else {
                    client.getClass();
                    break;
                }
            }
            case 10: {
                s4.j0_2 controller = (s4.j0_2) target;
                q5.h_2 response = (q5.h_2) payload;

                // Two results are checked in turn, the outer one in `response.b` and then the one
                // inside the account response. The first nonzero code is reported through `j.b`;
                // for example, outer 0 and inner 4 logs the resolve-account failure and reports
                // code 4.
                ConnectionResult connectionResult = response.b;
                boolean success = connectionResult.b == 0;
                if (success) {
                    t4.a0_2 accountResponse = response.c;
                    n4_2.l(accountResponse);

                    connectionResult = accountResponse.c;
                    success = connectionResult.b == 0;

                    if (success) {
                        s4.z_2 signInCoordinator = controller.j;
                        IBinder binder = accountResponse.b;
                        t4.l_2 accountAccessor = null;

                        if (binder != null) {
                            // `queryLocalInterface` returns the local object when the binder lives
                            // in this process. Any other binder is wrapped in `t4.u0_2`, so the
                            // accessor is non-null whenever `binder` is.
                            IInterface attached = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");

                            if (attached instanceof t4.l_2) {
                                accountAccessor = (t4.l_2) attached;
                            } else {
                                accountAccessor = new t4.u0_2(binder);
                            }
                        }

                        signInCoordinator.getClass();

                        // Both the accessor and the scope set `g` must be non-null. If either is
                        // missing, control falls to the error report with `ConnectionResult(4)`.
                        if (accountAccessor != null) {
                            Set scopes = controller.g;
                            if (scopes != null) {
                                // The accessor and scopes are stored even when `e` is still false,
                                // so case 8 can pass them to `a.e` once the connection succeeds.
                                signInCoordinator.c = accountAccessor;
                                signInCoordinator.d = scopes;

                                if (signInCoordinator.e) {
                                    signInCoordinator.a.e(accountAccessor, scopes);
                                }
                                // `i.f()` is called on every exit path of this case, whether it
                                // succeeds or fails.
                                controller.i.f();
                                break;
                            }
                        }

                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        signInCoordinator.b(new ConnectionResult(4));
                        controller.i.f();
                        break;
                    } else {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + connectionResult, new Exception());
                        controller.j.b(connectionResult);
                        controller.i.f();
                        break;
                    }
                }

                controller.j.b(connectionResult);
                controller.i.f();
                break;
            }
            case 11: {
                s4.o0_2 controller = (s4.o0_2) target;
                // When `b` is false this case does nothing, and the result in `payload` is
                // dropped.
                if (controller.b) {
                    s4.n0 pendingResult = (s4.n0) payload;
                    ConnectionResult connectionResult = pendingResult.b;
                    // A resolution through the pending intent is used only for a nonzero status
                    // that carries intent `c`. A zero status never takes that path, even if an
                    // intent is present.
                    boolean hasPendingIntent = (connectionResult.b != 0) && connectionResult.c != null;

                    if (!hasPendingIntent) {
                        Activity activity = controller.a();
                        int connectionStatusCode = connectionResult.b;

                        // If `e.a` returns a non-null value for the status, `e.h` handles it, with
                        // the status code also used as the request code. No other branch runs
                        // after that.
                        if (controller.e.a(activity, null, connectionStatusCode) != null) {
                            Activity resolverActivity = controller.a();
                            s4.i_2 helper = controller.a;
                            int requestCode = connectionResult.b;
                            controller.e.h(resolverActivity, helper, requestCode, controller);
                            break;
                        }

                        // Status 18 gets an indeterminate progress dialog, shown under the tag
                        // "GooglePlayServicesUpdatingDialog", and a receiver for package installs.
                        // Every other status goes to `controller.d`.
                        if (connectionResult.b == 18) {
                            Activity updatingActivity = controller.a();

                            ProgressBar progressBar = new ProgressBar(updatingActivity, null, android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(View.VISIBLE);

                            AlertDialog.Builder builder = new AlertDialog.Builder(updatingActivity);
                            builder.setView(progressBar);
                            builder.setMessage(t4.t_2.c(updatingActivity, 18));
                            // The positive button has an empty label and a null listener.
                            builder.setPositiveButton("", null);

                            AlertDialog dialog = builder.create();
                            q4.e_2.f(updatingActivity, dialog, "GooglePlayServicesUpdatingDialog", controller);

                            Context applicationContext = controller.a().getApplicationContext();
                            fc.a_2 self = new fc.a_2(this, dialog);
                            controller.e.getClass();

                            // `PACKAGE_ADDED` broadcasts carry a package URI, so the filter needs
                            // the "package" data scheme to match them.
                            IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                            filter.addDataScheme("package");

                            m2.m_2 receiver = new m2.m_2(self);
                            // The overload that takes the export flag exists from API 33
                            // (Tiramisu). Older releases use the two-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
                            } else {
                                applicationContext.registerReceiver(receiver, filter);
                            }

                            // The context is stored on the receiver after registration, so its
                            // `b()` method can reach the context it was registered with.
                            receiver.b = applicationContext;

                            // When `q4.i_2.c` returns false, `A()` on the wrapper and `b()` on the
                            // receiver run at once instead of waiting for a broadcast.
                            boolean unavailable = q4.i_2.c(applicationContext);
                            if (!unavailable) {
                                self.A();
                                receiver.b();
                            }
                            break;
                        }

                        int errorCode = pendingResult.a;
                        controller.d(connectionResult, errorCode);
                        break;
                    }

                    s4.i_2 helper2 = controller.a;
                    Activity activity2 = controller.a();
                    PendingIntent pendingIntent = connectionResult.c;
                    n4_2.l(pendingIntent);

                    int clientId = pendingResult.a;
                    // Builds an explicit intent to `GoogleApiActivity` that carries the pending
                    // intent and the client id from `pendingResult.a`, with "notify_manager" set
                    // to false, and starts it for result with request code 1.
                    Intent resolutionIntent = new Intent(activity2, GoogleApiActivity.class);
                    resolutionIntent.putExtra("pending_intent", pendingIntent);
                    resolutionIntent.putExtra("failing_client_id", clientId);
                    resolutionIntent.putExtra("notify_manager", false);

                    helper2.startActivityForResult(resolutionIntent, 1);
                }
                break;
            }
            case 12: {
                o5.b2_2 param = (o5.b2_2) payload;
                param.b();

                // When `s4.a_2.f()` is true, this same runnable is handed to `param.h().D` and the
                // branch ends. The reset below then happens only when the task runs again and
                // `f()` returns false.
                boolean direct = s4.a_2.f();
                if (direct) {
                    param.h().D(this);
                    break;
                }

                o5.p_2 controller = (o5.p_2) target;
                // Whether `c` was set is read before it is zeroed, so `b()` runs only on the first
                // run after `c` became nonzero. Later runs with `c` already 0 do nothing.
                boolean hadAlarm = controller.c != 0L;
                controller.c = 0L;
                if (hadAlarm) {
                    controller.b();
                }
                break;
            }
            case 13:
                AppMeasurementDynamiteService.$r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc((AppMeasurementDynamiteService) payload,
                        (com.google.android.gms.internal.measurement.r0_2) target);
                break;
            case 14: {
                o5.s1_2 controller = (o5.s1_2) target;
                i2_2 param = (i2_2) payload;

                // `worker.t()` is called here and again after `y` is set near the end of startup.
                o5.r1_2 worker = controller.j;
                o5.s1_2.l(worker);
                worker.t();

                o5.h_2 config = controller.g;
                ((o5.s1_2) config.a).getClass();

                o5.r_2 startupComponent = new o5.r_2(controller);
                startupComponent.w();
                controller.v = startupComponent;

                com.google.android.gms.internal.measurement.w0_2 extras = param.g;
                // Flags come from the extras `a` field, and are 0 when no extras were passed.
                long flags = extras != null ? extras.a : 0L;

                // Each new component runs `v()` before it is stored on the controller, so the
                // controller never holds one that skipped `v()`.
                o5.q0_2 appIdentity = new o5.q0_2(controller, param.f, flags);
                appIdentity.v();
                controller.w = appIdentity;

                o5.s0_2 dataComponent = new o5.s0_2(controller);
                dataComponent.v();
                controller.t = dataComponent;

                o3_2 serviceClient = new o3_2(controller);
                serviceClient.v();
                controller.u = serviceClient;

                // The four components below follow one pattern: throw if `b` is already set, run
                // their setup, increment the shared counter `F`, then set `b`. A second startup
                // therefore fails with "Can't initialize twice" instead of running setup twice.
                t4_2 utils = controller.l;
                if (utils.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.a0();
                ((o5.s1_2) utils.a).F.incrementAndGet();
                utils.b = true;

                o5.i1_2 settings = controller.h;
                if (settings.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                settings.y();
                ((o5.s1_2) settings.a).F.incrementAndGet();
                settings.b = true;

                o5.q0_2 identity = controller.w;
                if (identity.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                identity.x();
                ((o5.s1_2) identity.a).F.incrementAndGet();
                identity.b = true;

                y2_2 interopComponent = new y2_2(controller);
                interopComponent.v();
                controller.x = interopComponent;
                if (interopComponent.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                interopComponent.x();
                ((o5.s1_2) interopComponent.a).F.incrementAndGet();
                interopComponent.b = true;

                o5.y0_2 log = controller.i;
                o5.s1_2.l(log);
                config.D();

                o5.w0_2 wrapper = log.l;
                wrapper.c(119002L, "App measurement initialized, version");
                o5.s1_2.l(log);
                wrapper.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");

                String packageName = appIdentity.A();
                // The debug-mode hint is logged only when `controller.b` is empty.
                // `k0(packageName, config.c)` chooses between the disable hint and the enable
                // hint, which includes the package name.
                if (TextUtils.isEmpty(controller.b)) {
                    boolean debuggable = utils.k0(packageName, config.c);
                    o5.s1_2.l(log);
                    wrapper.b(debuggable
                            ? "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none."
                            : "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(packageName)));
                }

                o5.s1_2.l(log);
                log.m.b("Debug-level message logging enabled");

                // Compares the expected count `D` with the number of increments of `F`. For
                // example, with `D` at 5 and `F` at 4, the mismatch is logged as 5 and 4, and
                // startup continues anyway.
                int expectedCount = controller.D;
                AtomicInteger initializedCount = controller.F;
                if (expectedCount != initializedCount.get()) {
                    o5.s1_2.l(log);
                    log.f.d(expectedCount, initializedCount.get(), "Not all components initialized");
                }

                controller.y = true;
                o5.s1_2.l(worker);
                worker.t();

                o5.h0_2 interopKey = o5.j0_2.S0;
                boolean enforceConsent = false;
                // Consent mode 2 is only checked when the `S0` flag is on. With the flag off,
                // `enforceConsent` stays false whatever `x.y()` returns.
                if (config.J(null, interopKey)) {
                    o5.s1_2.f(controller.x);
                    int interoperationMode = controller.x.y();
                    enforceConsent = interoperationMode == 2;
                }

                u9_2.b();
                boolean isInterop = config.J(null, o5.j0_2.X0);
                t4_2 measurementUtils = controller.l;
                // The receiver is registered when interop is on and supported, or when consent mode 2 is active.
                boolean registerReceiver = enforceConsent;
                if (isInterop) {
                    o5.s1_2.i(measurementUtils);
                    if (measurementUtils.n0()) {
                        registerReceiver = true;
                    }
                }
                // The receiver always listens for `TRIGGERS_AVAILABLE`. It adds
                // `BATCHES_AVAILABLE` only when the same `S0` flag is on, because `interopKey` is
                // `S0`.
                if (registerReceiver) {
                    o5.s1_2.i(measurementUtils);
                    measurementUtils.t();

                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    o5.s1_2 owner = (o5.s1_2) measurementUtils.a;

                    boolean batchesEnabled = owner.g.J(null, interopKey);
                    if (batchesEnabled) {
                        filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    }

                    p2.m_2 receiver = new p2.m_2(owner);
                    y.g_2.c(owner.a, receiver, filter);
                    o5.y0_2 log2 = owner.i;
                    o5.s1_2.l(log2);
                    log2.m.b("Registered app receiver");

                    // Under consent mode 2, `x.z` also gets the current default of config value
                    // `C`.
                    if (enforceConsent) {
                        o5.s1_2.f(controller.x);
                        Long backoffDelay = (Long) o5.j0_2.C.a(null);
                        controller.x.z(backoffDelay);
                    }
                }

                o5.s1_2.i(settings);
                f2 currentConsents = settings.C();
                o5.c2_2 defaultAdsStorage = config.G("google_analytics_default_allow_ad_storage", false);
                o5.c2_2 defaultAnalyticsStorage = config.G("google_analytics_default_allow_analytics_storage", false);

                o5.c2_2 unknownConsent = o5.c2_2.UNINITIALIZED;
                o5.e2_2 analyticsStorageType = o5.e2_2.ANALYTICS_STORAGE;

                com.google.android.gms.internal.measurement.w0_2 params = param.g;
                s2_2 measurementConsent = controller.p;
                f2 storageConsent;

                consentBlock: {
                    // `&&` binds tighter than `||`. The manifest branch below is taken only when
                    // at least one of the two storage defaults is not `UNINITIALIZED` and
                    // `settings.H(-10)` is true, and the result then carries source -10.
                    if (defaultAdsStorage == unknownConsent && defaultAnalyticsStorage == unknownConsent || !settings.H(-10)) {
                        // With a non-empty app id and a stored source of 0, 30, 10 or 40, consent
                        // is reset to an empty `f2(-10)` through `M(..., false)`. Nothing further
                        // is applied, because `storageConsent` is null.
                        if (!TextUtils.isEmpty(controller.p().B())) {
                            int storedSource = currentConsents.b;
                            if (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 40) {
                                o5.s1_2.j(measurementConsent);
                                measurementConsent.M(new f2(-10), false);
                                storageConsent = null;
                                break consentBlock;
                            }
                        }
                        Bundle bundle;
                        // `storageConsent` is assigned inside the condition only if every earlier
                        // test passes. Example: flag `q1` off, an empty app id, a bundle present
                        // and `H(30)` true gives `f2.e(30, bundle)`, which is kept only when `n()`
                        // is true; any test that fails leaves it null.
                        if (config.J(null, o5.j0_2.q1) || !TextUtils.isEmpty(controller.p().B()) || params == null
                                || (bundle = params.g) == null || !settings.H(30)
                                || !(storageConsent = f2.e(30, bundle)).n()) {
                            storageConsent = null;
                        }
                    } else {
                        EnumMap<o5.e2_2, o5.c2_2> consentMap = new EnumMap<>(o5.e2_2.class);
                        consentMap.put(o5.e2_2.AD_STORAGE, defaultAdsStorage);
                        consentMap.put(analyticsStorageType, defaultAnalyticsStorage);

                        storageConsent = new f2(consentMap, -10);
                    }
                }

                // A non-null result is applied with `M(..., true)` and becomes the consent passed
                // to `L` below. Otherwise `L` gets the consent that was stored before.
                if (storageConsent != null) {
                    o5.s1_2.j(measurementConsent);
                    measurementConsent.M(storageConsent, true);
                    currentConsents = storageConsent;
                }

                o5.s1_2.j(measurementConsent);
                measurementConsent.L(currentConsents);

                // Read after the updates above, so it reflects any source that `M` has just
                // stored.
                int lastConsentLevel = settings.B().a;

                o5.c2_2 personalizationDefault = config.G("google_analytics_default_allow_ad_personalization_signals", true);
                if (personalizationDefault != unknownConsent) {
                    o5.s1_2.l(log);
                    log.n.c(personalizationDefault, "Default ad personalization consent from Manifest");
                }

                o5.c2_2 defaultAdUserData = config.G("google_analytics_default_allow_ad_user_data", true);

                // Three cases follow. If the manifest sets ad user data and `f2.m(-10, last)`
                // holds, that value is applied at -10. If the app id is empty, or the last level
                // is neither 0 nor 30, the bundle is used. Otherwise an all-null consent is
                // applied at -10.
                if (defaultAdUserData != unknownConsent && f2.m(-10, lastConsentLevel)) {
                    o5.s1_2.j(measurementConsent);
                    EnumMap<o5.e2_2, o5.c2_2> deIdentified = new EnumMap<>(o5.e2_2.class);
                    deIdentified.put(o5.e2_2.AD_USER_DATA, defaultAdUserData);
                    o5.q_2 deIdentifyConsent = new o5.q_2(deIdentified, -10, null, null);
                    measurementConsent.K(deIdentifyConsent, true);
                } else if (TextUtils.isEmpty(controller.p().B()) || lastConsentLevel != 0 && lastConsentLevel != 30) {
                    if (TextUtils.isEmpty(controller.p().B()) && params != null) {
                        Bundle bundle = params.g;
                        // Bundle consent at source 30 is applied only if `f2.m(30,
                        // lastConsentLevel)` allows it and the parsed consent reports `e()` true.
                        if (bundle != null && f2.m(30, lastConsentLevel)) {
                            o5.q_2 dmaConsent = o5.q_2.a(30, bundle);
                            if (dmaConsent.e()) {
                                o5.s1_2.j(measurementConsent);
                                measurementConsent.K(dmaConsent, true);
                            }
                        }
                    }
                    if (TextUtils.isEmpty(controller.p().B()) && params != null) {
                        Bundle bundle = params.g;
                        // "allow_personalized_ads" is taken from the bundle only if `settings.n`
                        // holds no value yet, so an existing value is not overwritten.
                        if (bundle != null && settings.n.g() == null) {
                            Boolean storedValue = o5.q_2.d(bundle);
                            if (storedValue != null) {
                                o5.s1_2.j(measurementConsent);
                                String value = storedValue.toString();
                                measurementConsent.N(params.e, "allow_personalized_ads", value, false);
                            }
                        }
                    }
                } else {
                    o5.s1_2.j(measurementConsent);
                    o5.q_2 deIdentifyConsent = new o5.q_2((Boolean) null, -10, (Boolean) null, (String) null);
                    measurementConsent.K(deIdentifyConsent, true);
                }

                Boolean tcfEnabled = config.H("google_analytics_tcf_data_enabled");
                Object consentOwner = measurementConsent.a;
                // A missing manifest flag counts as enabled. Only an explicit false skips TCF
                // setup.
                if (tcfEnabled == null || tcfEnabled) {
                    o5.s1_2.l(log);
                    log.m.b("TCF client enabled.");
                    o5.s1_2.j(measurementConsent);
                    measurementConsent.t();

                    o5.s1_2 consentRoot = (o5.s1_2) consentOwner;
                    o5.y0_2 log4 = consentRoot.i;
                    o5.s1_2.l(log4);
                    log4.m.b("Register tcfPrefChangeListener.");

                    // The listener is created once and kept in field `u`. This keeps a strong
                    // reference, which matters because `SharedPreferences` holds change listeners
                    // only weakly, and a repeat run does not create a second listener.
                    if (measurementConsent.u == null) {
                        measurementConsent.v = new o2_2(measurementConsent, consentRoot, 2);
                        measurementConsent.u = new e5_2(1, measurementConsent);
                    }

                    o5.i1_2 listenerPrefs = consentRoot.h;
                    o5.s1_2.i(listenerPrefs);
                    listenerPrefs.x().registerOnSharedPreferenceChangeListener(measurementConsent.u);
                    o5.s1_2.j(measurementConsent);
                    measurementConsent.C();
                }

                o5.g1_2 firstOpen = settings.g;
                long prev = firstOpen.a();
                long defaultTs = controller.G;
                // The first-open time is written only while the stored value is 0, using
                // `controller.G`. Later starts keep the original value.
                if (prev == 0L) {
                    o5.s1_2.l(log);
                    log.n.c(defaultTs, "Persisting first open");
                    firstOpen.b(defaultTs);
                }

                o5.s1_2.j(measurementConsent);
                h2_2 deferredHandler = measurementConsent.r;
                // `handler.x` is cleared only when the deferred handler reports both `c()` and
                // `d()`.
                if (deferredHandler.c() && deferredHandler.d()) {
                    o5.i1_2 handler = deferredHandler.a.h;
                    o5.s1_2.i(handler);
                    handler.x.h(null);
                }

                // When `d()` is false, the diagnostics below run only if `c()` is true, and they
                // end with the "Uploading is not possible" error. If both are false, nothing is
                // logged here.
                if (!controller.d()) {
                    if (controller.c()) {
                        o5.s1_2.i(measurementUtils);
                        if (!measurementUtils.j0("android.permission.INTERNET")) {
                            o5.s1_2.l(log);
                            log.f.b("App is missing INTERNET permission");
                        }
                        if (!measurementUtils.j0("android.permission.ACCESS_NETWORK_STATE")) {
                            o5.s1_2.l(log);
                            log.f.b("App is missing ACCESS_NETWORK_STATE permission");
                        }

                        Context androidContext = controller.a;
                        // Receiver and service registration are checked only when both
                        // `y4.a_2.a(context).c()` and `config.w()` are false.
                        if (!y4.a_2.a(androidContext).c() && !config.w()) {
                            boolean receiversRegistered = t4_2.r0(androidContext);
                            if (!receiversRegistered) {
                                o5.s1_2.l(log);
                                log.f.b("AppMeasurementReceiver not registered/enabled");
                            }
                            boolean servicesRegistered = t4_2.t0(androidContext);
                            if (!servicesRegistered) {
                                o5.s1_2.l(log);
                                log.f.b("AppMeasurementService not registered/enabled");
                            }
                        }

                        o5.s1_2.l(log);
                        log.f.b("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean appIdEmpty = TextUtils.isEmpty(controller.p().B());
                    f5.b_2 appInfoStore = settings.h;
                    // The same id condition is used again below: either a non-empty app id, or,
                    // with flag `q1` off, a non-empty second id from `z()`.
                    if (!appIdEmpty || !config.J(null, o5.j0_2.q1) && !TextUtils.isEmpty(controller.p().z())) {
                        o5.h0_2 gmpIdOnlyKey = o5.j0_2.q1;
                        boolean gmpIdOnly = config.J(null, gmpIdOnlyKey);
                        o5.s1_2.i(measurementUtils);
                        String currentAppId = controller.p().B();
                        boolean changed;
                        // With `q1` on, a change counts only when both the current and the stored
                        // ids are non-empty and differ. On a first start, when no id is stored
                        // yet, nothing is reset.
                        if (gmpIdOnly) {
                            settings.t();
                            String storedAppId = settings.z().getString("gmp_app_id", null);
                            measurementUtils.getClass();
                            boolean idEmpty = TextUtils.isEmpty(currentAppId);
                            boolean storedEmpty = TextUtils.isEmpty(storedAppId);
                            if (!idEmpty && !storedEmpty) {
                                n4_2.l(currentAppId);
                                changed = !currentAppId.equals(storedAppId);
                            } else {
                                changed = false;
                            }
                        } else {
                            settings.t();
                            String storedAppId = settings.z().getString("gmp_app_id", null);
                            String admobAppId = controller.p().z();
                            settings.t();
                            changed = measurementUtils.u0(currentAppId, storedAppId, admobAppId,
                                    settings.z().getString("admob_app_id", null));
                        }
                        if (changed) {
                            o5.s1_2.l(log);
                            log.l.b("Rechecking which service to use due to a GMP App Id change");
                            settings.t();
                            // `editor.clear()` wipes the whole preference file. The value from
                            // `D()` is read first and written back with `E` afterwards, so it
                            // survives the reset.
                            Boolean disable = settings.D();
                            SharedPreferences.Editor editor = settings.z().edit();
                            editor.clear();
                            editor.apply();

                            if (disable != null) {
                                settings.E(disable);
                            }
                            controller.q().z();
                            controller.u.y();
                            controller.u.x();
                            // After an id change, first open is reset to `controller.G` and the
                            // app info store is cleared, so a new id starts with fresh state.
                            firstOpen.b(defaultTs);
                            appInfoStore.h(null);
                        }

                        String newAppId = controller.p().B();
                        settings.t();
                        SharedPreferences.Editor updatePref = settings.z().edit();
                        // Both ids are written after every check, changed or not. The second id is
                        // stored as null when `q1` is on.
                        updatePref.putString("gmp_app_id", newAppId);
                        updatePref.apply();

                        String admobId = !config.J(null, gmpIdOnlyKey) ? controller.p().z() : null;

                        settings.t();
                        SharedPreferences.Editor updatePref2 = settings.z().edit();
                        updatePref2.putString("admob_app_id", admobId);
                        updatePref2.apply();
                    }

                    // Without analytics storage consent, the stored app instance id is cleared
                    // before it is copied into `measurementConsent.g`.
                    if (!settings.C().l(analyticsStorageType)) {
                        appInfoStore.h(null);
                    }

                    o5.s1_2.j(measurementConsent);
                    String appInstanceId = appInfoStore.g();
                    measurementConsent.g.set(appInstanceId);
                    o5.s1_2.i(measurementUtils);
                    // Only whether the class loads matters. The rollout store is cleared only on
                    // `ClassNotFoundException`, and only if it is non-empty.
                    try {
                        ((o5.s1_2) measurementUtils.a).a.getClassLoader()
                                .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        f5.b_2 rolloutStore = settings.w;
                        if (!TextUtils.isEmpty(rolloutStore.g())) {
                            o5.s1_2.l(log);
                            log.i.b("Remote config removed with active feature rollouts");
                            rolloutStore.h(null);
                        }
                    }

                    if (!TextUtils.isEmpty(controller.p().B()) || !config.J(null, o5.j0_2.q1) && !TextUtils.isEmpty(controller.p().z())) {
                        boolean collectionEnabled = controller.c();
                        SharedPreferences prefs = settings.c;

                        // The deferred collection flag is written only if the key is absent and
                        // `config.u()` is false. The value is the inverse of `c()`, so a
                        // controller with collection enabled stores false.
                        boolean hasStoredConsent = prefs != null && prefs.contains("deferred_analytics_collection");
                        if (!hasStoredConsent && !config.u()) {
                            settings.F(!collectionEnabled);
                        }

                        if (collectionEnabled) {
                            o5.s1_2.j(measurementConsent);
                            measurementConsent.y();
                        }

                        x3_2 sessionManager = controller.k;
                        o5.s1_2.j(sessionManager);
                        sessionManager.e.E();
                        controller.t().z(new AtomicReference<>());
                        controller.t().C(settings.z.S());
                    }
                }

                u9_2.b();
                if (config.J(null, o5.j0_2.X0)) {
                    o5.s1_2.i(measurementUtils);
                    if (measurementUtils.n0()) {
                        long baseDelay = ((Integer) o5.j0_2.x0.a(null)).intValue();
                        int jitter = new Random().nextInt(5000);

                        controller.n.getClass();
                        // The base value is multiplied by 1000 and set against `elapsedRealtime`
                        // in milliseconds, with up to 4999 ms of jitter, and the result never goes
                        // below 500 ms. Example: base 60, jitter 1200, 30000 ms since boot gives
                        // 31200 ms; 100000 ms since boot gives 500.
                        long interopBackoff = Math.max(500L, baseDelay * 1000L + jitter - SystemClock.elapsedRealtime());
                        if (interopBackoff > 500L) {
                            o5.s1_2.l(log);
                            log.n.c(interopBackoff, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                        }

                        o5.s1_2.j(measurementConsent);
                        measurementConsent.t();
                        // The delayed runner is created once and reused. Each run of this branch
                        // schedules it again with the new delay.
                        if (measurementConsent.l == null) {
                            measurementConsent.l = new o2_2(measurementConsent, (o5.s1_2) consentOwner, 0);
                        }

                        measurementConsent.l.c(interopBackoff);
                    }
                }

                // Set last, after all the startup steps above have run.
                settings.p.a(true);
                break;
            }
            case 15: {
                o5.z1_2 controller = (o5.z1_2) target;
                controller.c.i();

                o5.f_2 param = (o5.f_2) payload;
                // A null value from `param.c.a()` routes to `N`, and a non-null one to `S`. Both
                // are skipped when `x(appId)` finds no app data.
                Object creativeId = param.c.a();

                m4_2 uploader = controller.c;
                uploader.getClass();

                if (creativeId == null) {
                    String appId = param.a;
                    n4_2.l(appId);

                    u4_2 appData = uploader.x(appId);
                    if (appData != null) {
                        uploader.N(param, appData);
                    }
                } else {
                    String appId = param.a;
                    n4_2.l(appId);

                    u4_2 appData = uploader.x(appId);
                    if (appData != null) {
                        uploader.S(param, appData);
                    }
                }
                break;
            }
            case 16: {
                o5.s1_2 controller = (o5.s1_2) ((s2_2) payload).a;
                o5.q0_2 param = controller.p();

                String requestedPackageName = (String) target;
                String currentPackageName = param.r;

                // A change counts only when an old value exists. Example: null to "a" stores "a"
                // without calling `C()`, "a" to "b" calls `C()`, and "a" to "a" does nothing.
                boolean changed = currentPackageName != null && !currentPackageName.equals(requestedPackageName);
                param.r = requestedPackageName;

                if (changed) {
                    controller.p().C();
                }
                break;
            }
            case 17: {
                s2_2 controller = (s2_2) payload;
                controller.t();

                // Below API 30 (R) the list is ignored once `t()` has run.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    break;
                }

                List pendingList = (List) target;
                o5.s1_2 measurement = (o5.s1_2) controller.a;
                o5.i1_2 cache = measurement.h;
                o5.s1_2.i(cache);

                SparseArray result = cache.A();
                for (b4_2 entry : (List<b4_2>) pendingList) {
                    int eventType = entry.c;
                    // An entry is skipped when the cache holds a value for its type that is at
                    // least `entry.b`. Example: stored 500 for type 3 skips an entry with `b` 400
                    // but adds one with `b` 600. `H()` runs after the loop even if nothing was
                    // added.
                    if (result.contains(eventType) && (Long) result.get(eventType) >= entry.b) {
                        continue;
                    }
                    controller.S().add(entry);
                }

                controller.H();
                break;
            }
            case 18: {
                s2_2 controller = (s2_2) target;
                o5.s1_2 measurement = (o5.s1_2) controller.a;
                x3_2 sessionManager = measurement.k;
                o5.s1_2.j(sessionManager);

                o5.s1_2 sessionRoot = (o5.s1_2) sessionManager.a;
                o5.i1_2 cache = sessionRoot.h;
                o5.s1_2.i(cache);

                Long lastPauseTime;

                // The value is null when analytics storage consent is denied, when `G(now)` is
                // true, or when `r.a()` is 0. Only in the remaining case is the stored `r` value
                // returned.
                if (!cache.C().l(o5.e2_2.ANALYTICS_STORAGE)) {
                    o5.y0_2 log = sessionRoot.i;
                    o5.s1_2.l(log);
                    log.k.b("Analytics storage consent denied; will not get session id");
                    lastPauseTime = null;
                } else {
                    o5.i1_2 cache2 = sessionRoot.h;
                    o5.s1_2.i(cache2);

                    sessionRoot.n.getClass();
                    if (!cache2.G(System.currentTimeMillis()) && cache2.r.a() != 0L) {
                        lastPauseTime = cache2.r.a();
                    } else {
                        lastPauseTime = null;
                    }
                }

                Object callback = payload;
                // A found value goes to the callback through `utils.U`. Otherwise the callback
                // gets `t(null)`, and a `RemoteException` from it is logged instead of thrown.
                if (lastPauseTime != null) {
                    o5.s1_2 owner = (o5.s1_2) controller.a;
                    com.google.android.gms.internal.measurement.o0_2 session = (com.google.android.gms.internal.measurement.o0_2) callback;
                    t4_2 utils = owner.l;
                    o5.s1_2.i(utils);
                    utils.U(session, lastPauseTime);
                } else {
                    try {
                        ((com.google.android.gms.internal.measurement.o0_2) callback).t(null);
                    } catch (RemoteException exception) {
                        o5.y0_2 log = ((o5.s1_2) controller.a).i;
                        o5.s1_2.l(log);
                        log.f.c(exception, "getSessionId failed with exception");
                    }
                }
                break;
            }
            case 19: {
                s2_2 controller = (s2_2) target;
                controller.Q((Boolean) payload, true);
                break;
            }
            case 20: {
                s2_2 controller = (s2_2) target;
                o5.s1_2 measurement = (o5.s1_2) controller.a;
                o5.i1_2 cache = measurement.h;
                o5.s1_2.i(cache);
                cache.t();

                o5.q_2 currentConsent = cache.B();
                o5.q_2 incomingConsent = (o5.q_2) payload;
                // `f2.m` compares the incoming source with the stored one. If it fails, the
                // consent is only logged as ignored and nothing is written.
                boolean priorityChanged = f2.m(incomingConsent.a, currentConsent.a);

                o5.y0_2 log = measurement.i;
                if (priorityChanged) {
                    SharedPreferences.Editor editor = cache.z().edit();
                    editor.putString("dma_consent_settings", incomingConsent.b);
                    editor.apply();

                    o5.s1_2.l(log);
                    log.n.c(incomingConsent, "Setting DMA consent(FE)");

                    boolean isMeasurementEnabled = measurement.t().F();
                    o3_2 serviceClient = measurement.t();

                    // After saving, `F()` chooses between queueing `f3_2` and, only when `E()`
                    // holds, queueing `k3_2` built from `H(false)`.
                    if (isMeasurementEnabled) {
                        serviceClient.t();
                        serviceClient.u();
                        serviceClient.K(new f3_2(serviceClient, 1));
                    } else {
                        serviceClient.t();
                        serviceClient.u();
                        if (serviceClient.E()) {
                            u4_2 uploadEvent = serviceClient.H(false);
                            serviceClient.K(new k3_2(serviceClient, uploadEvent, 4));
                        }
                    }
                } else {
                    o5.s1_2.l(log);
                    log.l.c(incomingConsent.a, "Lower precedence consent source ignored, proposed source");
                }
                break;
            }
            case 21: {
                s2_2 controller = ((AppMeasurementDynamiteService) target).c.p;
                o5.s1_2.j(controller);

                fc.a_2 config = (fc.a_2) payload;
                controller.t();
                controller.u();

                // The check runs only when a non-null config differs from the current one, and it
                // passes `current == null` to `n4_2.n`. A null config or the same object skips it,
                // and `d` is assigned in every case.
                if (config != null) {
                    fc.a_2 current = controller.d;
                    if (config != current) {
                        n4_2.n("EventInterceptor already set.", current == null);
                    }
                }
                controller.d = config;
                break;
            }
            case 22: {
                o3_2 controller = (o3_2) target;
                o5.l0_2 screenService = controller.d;

                Object aux = controller.a;
                // With no service bound, the screen is not sent and only an error is logged.
                if (screenService == null) {
                    o5.y0_2 log = ((o5.s1_2) aux).i;
                    o5.s1_2.l(log);
                    log.f.b("Failed to send current screen to service");
                } else {
                    try {
                        b3_2 job = (b3_2) payload;
                        // A null payload sends a zero timestamp and null fields, still with the
                        // app's package name. `J()` runs only after a send that did not throw.
                        if (job == null) {
                            screenService.G(0L, null, null, ((o5.s1_2) aux).a.getPackageName());
                        } else {
                            screenService.G(job.c, job.a, job.b, ((o5.s1_2) aux).a.getPackageName());
                        }

                        controller.J();
                    } catch (RemoteException remoteException) {
                        o5.y0_2 log = ((o5.s1_2) controller.a).i;
                        o5.s1_2.l(log);
                        log.f.c(remoteException, "Failed to send current screen to the service");
                    }
                }
                break;
            }
            case 23: {
                o3_2.M(((n3_2) target).c, (ComponentName) payload);
                break;
            }
            case 24: {
                o3_2 controller = ((n3_2) target).c;
                // The reference is cleared before the status is checked, so it is null on both
                // paths below.
                controller.d = null;

                o5.h_2 ext = ((o5.s1_2) controller.a).g;
                o5.h0_2 testingDelayKey = o5.j0_2.p1;
                boolean simulateDelay = ext.J(null, testingDelayKey);

                // Status 7777 with flag `p1` set schedules a `j.f_2(13, this)` wrapper on a
                // single-thread pool created on first use, with the delay taken from config value
                // `Z`. Any other combination calls `I()` at once.
                if (simulateDelay && ((ConnectionResult) payload).b == 7777) {
                    if (controller.g == null) {
                        controller.g = Executors.newScheduledThreadPool(1);
                    }

                    controller.g.schedule(new j.f_2(13, this), ((Long) o5.j0_2.Z.a(null)).longValue(),
                            TimeUnit.MILLISECONDS);
                } else {
                    controller.I();
                }
                break;
            }
            case 25: {
                c4.l_2 callbackHelper = (c4.l_2) payload;
                JobParameters jobParameters = (JobParameters) target;

                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");

                s3_2 job = (s3_2) callbackHelper.a;
                // The job parameters go to `c` on the job held in the helper's `a`, after the
                // verbose log line.
                job.c(jobParameters);
                break;
            }
            case 26: {
                m4_2 controller = (m4_2) payload;
                controller.i();

                Runnable runnable = (Runnable) target;
                // `h().t()` runs before the list is touched. `p` is created on first use, and
                // `V()` runs after every add.
                controller.h().t();

                if (controller.p == null) {
                    controller.p = new ArrayList<>();
                }

                controller.p.add(runnable);
                controller.V();
                break;
            }
            case 27:
                initUploadController();
                break;
            case 28: {
                s5.n_2 wrapper = (s5.n_2) target;
                // A `d` flag on the payload calls `wrapper.d.q()` and skips the continuation.
                // Otherwise the result of `c.j` goes to `p`, and failures go to `o`.
                if (((s5.u_2) payload).d) {
                    wrapper.d.q();
                } else {
                    Object result;
                    try {
                        result = wrapper.c.j((s5.i_2) payload);
                    } catch (s5.g_2 g) {
                        // An `s5.g_2` is unwrapped to its cause when that cause is an `Exception`.
                        // Any other cause leaves the `s5.g_2` itself to be reported.
                        if (g.getCause() instanceof Exception) {
                            wrapper.d.o((Exception) g.getCause());
                            break;
                        }
                        wrapper.d.o(g);
                        break;
                    } catch (Exception e) {
                        wrapper.d.o(e);
                        break;
                    }
                    wrapper.d.p(result);
                }
                break;
            }
            default:
                runContinuation();
                break;
        }
    }

    /**
     * The first runnable comes from `payload`. Later ones are taken from `controller.queue` in
     * FIFO order until the queue is empty or teardown is flagged.
     */
    private void drainQueue() {
        SingleThreadCachedScheduler controller = (SingleThreadCachedScheduler) target;
        Runnable runnable = (Runnable) payload;

        while (true) {
            // Runs outside the lock, so threads adding to the queue are not blocked while a task
            // executes.
            controller.tryExecuteRunnable(runnable);
            synchronized (controller.queue) {
                // Teardown exits without clearing `isThreadProcessing`, and any runnables left in
                // the queue stay there.
                if (controller.isTeardown) {
                    return;
                }
                if (controller.queue.isEmpty()) {
                    // The flag is cleared under the same lock that guards the queue, so a producer
                    // that checks it under that lock either sees the task taken here or knows it
                    // must start a new drain.
                    controller.isThreadProcessing = false;
                    return;
                }
                runnable = (Runnable) controller.queue.get(0);
                controller.queue.remove(0);
            }
        }
    }

    /**
     * Passes `payload` through `c.j` to get the next task, and reports failures to `wrapper.d.o`
     * the same way case 28 does.
     */
    private void runContinuation() {
        s5.n_2 wrapper = (s5.n_2) target;
        s5.i_2 next;

        try {
            next = (s5.i_2) wrapper.c.j((s5.i_2) payload);
        } catch (s5.g_2 g) {
            if (g.getCause() instanceof Exception) {
                wrapper.d.o((Exception) g.getCause());
                return;
            }
            wrapper.d.o(g);
            return;
        } catch (Exception e) {
            wrapper.d.o(e);
            return;
        }

        // A null next task is reported through `wrapper.u` as a `NullPointerException`, not passed
        // to `o`.
        if (next == null) {
            wrapper.u(new NullPointerException("Continuation returned null"));
            return;
        }

        // The wrapper is registered on the next task three times, through `d`, `c` and `a`, each
        // with the same dispatcher `s5.k_2.b`.
        s5.s_2 dispatcher = s5.k_2.b;
        next.d(dispatcher, wrapper);
        next.c(dispatcher, wrapper);
        next.a(dispatcher, wrapper);
    }

    private void handleServiceConnected() {
        IBinder connection = (IBinder) target;
        p4.k_2 handler = (p4.k_2) payload;

        // All changes happen under the handler's monitor. A null binder and a failed `u_2`
        // construction both end in `a(0, message)`.
        synchronized (handler) {
            if (connection == null) {
                handler.a(0, "Null service connection");
            } else {
                try {
                    handler.c = new u_2(connection);
                } catch (RemoteException exception) {
                    handler.a(0, exception.getMessage());
                    return;
                }
                // Field `a` is set to 2 only after `c` holds the new `u_2`. Then `p4.i_2(handler,
                // 0)` is queued on `f.b`. Field `a` and method `a(int, String)` share a name.
                handler.a = 2;
                handler.f.b.execute(new p4.i_2(handler, 0));
            }
        }
    }

    private void handleRequestTimeout() {
        p4.k_2 handler = (p4.k_2) payload;
        p4.m_2 request = (p4.m_2) target;
        int requestId = request.a;

        synchronized (handler) {
            // A missing entry means the request is no longer pending, so the timeout does nothing.
            // Example: id 7 still in `e` is removed and failed, but id 7 already removed leaves
            // everything unchanged.
            Object result = handler.e.get(requestId);
            if (result == null) {
                return;
            }

            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
            // The entry is removed before it is failed, so a response that arrives later cannot
            // find it under the lock.
            handler.e.remove(requestId);

            p4.m_2 taskResult = (p4.m_2) result;
            x1.h_2 exception = new x1.h_2("Timed out waiting for response", null);
            taskResult.a(exception);
            // `c()` runs only after a timeout has actually been applied.
            handler.c();
        }
    }

    private void initUploadController() {
        m4_2 controller = (m4_2) target;
        // `h().t()` runs before any component is built. Each component runs `v()` before it is
        // stored on the controller.
        controller.h().t();

        controller.k = new o5.j1_2(controller);

        o5.o_2 store = new o5.o_2(controller);
        store.v();
        controller.c = store;

        o5.h_2 config = controller.f0();
        o5.n1_2 source = controller.a;
        n4_2.l(source);
        config.d = source;

        q3_2 uploadState = new q3_2(controller);
        uploadState.v();
        controller.i = uploadState;

        o5.d_2 filterComponent = new o5.d_2(controller);
        filterComponent.v();
        controller.f = filterComponent;

        x2_2 networkComponent = new x2_2(controller);
        networkComponent.v();
        controller.h = networkComponent;

        c4_2 uploadComponent = new c4_2(controller);
        uploadComponent.v();
        controller.e_3 = uploadComponent;

        controller.d = new o5.e1_2(controller);

        // A mismatch between `r` and `s` is only logged with both counts. Startup still continues
        // and sets `m`.
        if (controller.r != controller.s) {
            o5.y0_2 log = controller.e();
            log.f.d(controller.r, controller.s, "Not all upload components initialized");
        }

        controller.m.set(true);
        controller.e().n.b("UploadController is now fully initialized");

        controller.h().t();
        o5.o_2 storage = controller.c;
        // `K` is called on the store before each use below.
        m4_2.K(storage);
        storage.L();

        o5.o_2 storage2 = controller.c;
        m4_2.K(storage2);
        storage2.t();
        storage2.u();

        if (storage2.e0()) {
            o5.h0_2 retentionKey = o5.j0_2.v0;
            // Pruning runs only when `e0()` is true and the `v0` limit is nonzero. A limit of 0
            // keeps every row.
            if (((Long) retentionKey.a(null)).longValue() != 0L) {
                SQLiteDatabase db = storage2.p0();
                o5.s1_2 owner = (o5.s1_2) storage2.a;
                owner.n.getClass();
                // `abs` removes rows that are too far from now in either direction. Example: a
                // limit of 86400000, a timestamp 100000000 ms before now gives 100000000 >
                // 86400000, so the row is deleted. The cast turns the bound string back into a
                // number.
                String whereClause = "abs(timestamp_millis - ?) > cast(? as integer)";
                String nowStr = String.valueOf(System.currentTimeMillis());
                String cutoffStr = String.valueOf(retentionKey.a(null));
                int rowsDeleted = db.delete("trigger_uris", whereClause, new String[] { nowStr, cutoffStr });
                if (rowsDeleted > 0) {
                    o5.y0_2 log = owner.i;
                    o5.s1_2.l(log);
                    log.n.c(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                }
            }
        }

        // First open is recorded only while it is 0. `E()` then runs as the last step of startup.
        if (controller.i.h.a() == 0L) {
            o5.g1_2 firstOpen = controller.i.h;
            ((c3.a_2) controller.k()).getClass();
            firstOpen.b(System.currentTimeMillis());
        }

        controller.E();
    }
}
