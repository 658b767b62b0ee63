/*
 * Runs one of several actions for an EventManager, chosen by the mode field; the three-argument
 * constructor always picks mode 1, the start-up path, while the four-argument one can pick an
 * interaction event that reuses the apiKey field as a button id or form data. Start-up reads the
 * stored foreground status and may stop early, launches three background jobs, then either
 * registers the key, opens the database and handles brand validation, or, when the Register Api
 * feature is off, falls back to callBeforeAPISuccess. Shared state lives in PrefsStore, AppState
 * and the manager's own fields.
 */
package app.events;

import android.content.Context;
import android.util.Log;

import app.db.AppDatabaseCompanion;
import app.db.PrefsStore;
import app.device.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.localrespository.AppDatabase;

import state.AppState;

/**
 * Task to initialize EventManager, validate API key, and perform initial setup.
 */
public final class InitTask implements Runnable {

    // Indicates the type of initialization task
    public final int mode;

    // Reference to the EventManager instance
    public final EventManager manager;

    // Application context
    public final Context context;

    // SDK API key
    public final String apiKey;

    /**
     * Constructor to initialize the task with context and API key.
     */
    public InitTask(Context context, EventManager manager, String apiKey) {
        // Fixed to 1, so a task made this way always takes the start-up branch in run().
        this.mode = 1;
        this.manager = manager;
        this.context = context;
        this.apiKey = apiKey;
    }

    @Override
    public void run() {
        int index = mode;
        String key = apiKey;
        Context ctx = context;
        EventManager eventManager = manager;

        // Only mode 1 initialises; 0, 2, 3 and any other value each send a single interaction
        // event through sendInteractionEvent.
        switch (index) {
            case 0:
                // Post image click event
                Intrinsics.checkNotNullParameter(eventManager, "this$0");
                Intrinsics.checkNotNullParameter(key, "$buttonId");
                // Here the apiKey field carries the clicked button id, not a key.
                eventManager.sendInteractionEvent("Image Click", "click", key, ctx);
                return;

            case 1:
                // Validate and initialize SDK
                Intrinsics.checkNotNullParameter(eventManager, "this$0");
                Intrinsics.checkNotNullParameter(ctx, "$context");
                Intrinsics.checkNotNullParameter(key, "$apiKey");

                eventManager.initializeSharePreference(ctx);
                // Kept at once: the features request sends it, and a registration that waits for
                // the lifecycle reads it back on the next resume.
                PrefsStore.saveAPIKey(key);
                String title = "is_app_foreground_calvomex";
                // A background status writes NO as the launch status and then skips to the final
                // return, so no jobs are launched and nothing is registered.
                if (Intrinsics.areEqual(PrefsStore.getGenericKeyDataString(title), "app_background")) {
                    Log.d(eventManager.tag, "App is in background");
                    PrefsStore.saveGenericDataString("app_launched_status_calvomex", "NO");
                } else {

                    // Foreground is the only status that marks the launch YES, sets instanceExists
                    // to "N" and goes on with start-up.
                    if (Intrinsics.areEqual(PrefsStore.getGenericKeyDataString(title), "app_foreground")) {
                        Log.d(eventManager.tag, "App is in foreground");
                        PrefsStore.saveGenericDataString("app_launched_status_calvomex", "YES");
                        AppState.instanceExists="N";
                    } else if (Intrinsics.areEqual(PrefsStore.getGenericKeyDataString(title), "app_not_initialize")) {
                        Log.d(eventManager.tag, "App life cycle not initialized");
                        PrefsStore.saveGenericDataString("app_launched_status_calvomex", "NO");
                        AppState.instanceExists="Y";
                        return;
                    }

                    // If a launch time is stored, a result above 5 from
                    // DeviceInfo.getTimeDifference(0, value) clears recentLaunch; for example 6
                    // clears it and 5 leaves it as it was. The flag is never set true here.
                    boolean flagCheck = PrefsStore.isKeyContained("app_launch_time_calvomex");
                    boolean taskFlag = false;
                    if (flagCheck) {
                        DeviceInfo info = new DeviceInfo();
                        String val = PrefsStore.getGenericKeyDataString("app_launch_time_calvomex");
                        // A launch-time key that is present but holds null throws here.
                        Intrinsics.checkNotNull(val);
                        taskFlag = info.getTimeDifference(0,val)>5;
                        if (taskFlag) {
                            AppState.recentLaunch = false;

                        }
                    }

                    // Runs the same check as above against the same key; it can only clear
                    // recentLaunch, never set it.
                    boolean taskFlag2=PrefsStore.isKeyContained("app_launch_time_calvomex");
                    if (taskFlag2) {
                        DeviceInfo info = new DeviceInfo();
                        String val = PrefsStore.getGenericKeyDataString("app_launch_time_calvomex");
                        Intrinsics.checkNotNull(val);
                        taskFlag2 = info.getTimeDifference(0,val)>5;
                        if (taskFlag2) {
                            AppState.recentLaunch = false;

                        }
                    }  EventManager.launch(Dispatchers.getMain(),
                            (scope, cont) -> new RepeatInstallCheckTask(eventManager, ctx).run(cont));



                    // With the main-dispatcher launch just above, these three jobs start before
                    // the Register Api check, so they are launched whether registration is enabled
                    // or not.
                    EventManager.launch(Dispatchers.getIO(),
                            (scope, cont) -> new ProcessQueueTask(eventManager, ctx).run(cont));

                    EventManager.launch(Dispatchers.getMain(),
                            (scope, cont) -> new ClearSystemEventsTask(eventManager).run(cont));

                    // The registration branch is entered only when the Register Api status reads
                    // true after each of the two refreshes; a false on either read goes to the
                    // disabled path below.
                    eventManager.refreshFeatures();
                    if (eventManager.getFeatureStatus("Register Api")) {
                        eventManager.refreshFeatures();
                        if (eventManager.getFeatureStatus("Register Api")) {
                            // Store API key and context
                            PrefsStore.setInitialized(true);
                            PrefsStore.saveAPIKey(key);
                            // The manager keeps the caller's context, which SendEventJob reads
                            // back as manager.context when posting.
                            eventManager.context = ctx;
                            PrefsStore.setInitialized(true);
                            PrefsStore.saveAPIKey(key);
                            eventManager.context = ctx;

                            // API key validation
                            eventManager.apiKey = PrefsStore.getAPIKey();
                            // The key validated is the one read back from preferences, not the
                            // constructor argument.
                            Log.d("API Key Status", "" + new DeviceInfo().validateApiKey(eventManager.apiKey));
                            // An invalid key returns here, before the database is opened and
                            // before brand validation, with the initialized flag already set to
                            // true.
                            if (!new DeviceInfo().validateApiKey(eventManager.apiKey)) {
                                return;
                            } else {
                                eventManager.apiKey = PrefsStore.getAPIKey();
                                Log.d("API Key Status", "" + new DeviceInfo().validateApiKey(eventManager.apiKey));
                                if (!new DeviceInfo().validateApiKey(eventManager.apiKey)) {
                                    return;
                                }
                            }



                            // Initialize local databases
                            EventManager.Companion companion = EventManager.Companion;
                            AppDatabaseCompanion databaseFactory = AppDatabase.Companion;
                            // The database from AppDatabase.Companion.getInstance(ctx) is set
                            // through EventManager.Companion rather than on this manager instance.
                            companion.setDatabase(databaseFactory.getInstance(ctx));
                            Log.d(eventManager.tag, "Database name = calvomex-database" + ctx.getPackageName());
                            // A package "com.app" gives the name "calvomex-databasecom.app".
                            PrefsStore.saveDbName("calvomex-database" + ctx.getPackageName());
                            companion.setDatabase(databaseFactory.getInstance(ctx));
                            Log.d(eventManager.tag, "Database name = calvomex-database" + ctx.getPackageName());
                            PrefsStore.saveDbName("calvomex-database" + ctx.getPackageName());

                            // Handle brand validation and identification state
                            if (PrefsStore.isKeyContained("validate_brand_calvomex")) {
                                // With the brand-validation flag true, a missing customer id (null
                                // or empty) posts identification and any other id goes to
                                // handleKnownCustomer; a false flag runs validateBrand again.
                                if (PrefsStore.getGenericKeyData("validate_brand_calvomex")) {
                                    String customerId = PrefsStore.getCustomerId();
                                    boolean noCustomerId;
                                    if (customerId != null && customerId.length() != 0) {
                                        noCustomerId = false;
                                    }
                                    else {
                                        noCustomerId = true;
                                    }
                                    if (noCustomerId) {
                                        Log.d(eventManager.tag, " Post Identification Called");
                                        eventManager.postIdentification();
                                    } else {
                                        eventManager.handleKnownCustomer();
                                    }
                                } else {
                                    eventManager.validateBrand();
                                }
                            } else {
                                // With no flag stored yet, false is recorded before validateBrand,
                                // so a later start takes the flag branch above.
                                PrefsStore.saveGenericDataBoolean("validate_brand_calvomex", false);
                                eventManager.validateBrand();
                            }

                            // Returning here keeps the disabled-path fallback below from also
                            // running after a successful registration.
                            return;
                        }
                    }
                    // Reached when either Register Api read is false; the foreground checks and
                    // the three job launches have already happened.
                    Log.v(eventManager.tag, "Register Api is disabled");
                    eventManager.context = ctx;
                    // The context is set just before this call, the only fallback taken when
                    // registration is disabled.
                    eventManager.callBeforeAPISuccess();
                }
                return;

            case 2:
                // Post close button click event
                Intrinsics.checkNotNullParameter(eventManager, "this$0");
                Intrinsics.checkNotNullParameter(key, "$buttonId");
                // Same as the image click but sent under the "close" action; apiKey again holds
                // the button id.
                eventManager.sendInteractionEvent("Close Click", "close", key, ctx);
                return;

            case 3:
                // Post form submit event
                Intrinsics.checkNotNullParameter(eventManager, "this$0");
                Intrinsics.checkNotNullParameter(key, "$formData");
                // Here apiKey holds the submitted form data, sent under the "form" action.
                eventManager.sendInteractionEvent("Form Submit", "form", key, ctx);
                return;

            default:
                // Post button click event
                Intrinsics.checkNotNullParameter(eventManager, "this$0");
                Intrinsics.checkNotNullParameter(key, "$buttonId");
                // Modes without their own case, including negatives, are all reported as a generic
                // button click.
                eventManager.sendInteractionEvent("Button Click", "click", key, ctx);
                return;
        }
    }

    /**
     * Overloaded constructor for different task types.
     */
    public InitTask(EventManager manager, String apiKey, Context context, int mode) {
        // Lets callers choose the mode, so the same class also sends the interaction events
        // handled in run().
        this.mode = mode;
        this.manager = manager;
        this.apiKey = apiKey;
        this.context = context;
    }
}
