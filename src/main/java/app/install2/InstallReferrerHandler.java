/*
 * Runs as a coroutine body once the install referrer connection is ready. It reads the referrer
 * details from the client stored in the shared ParamsBuilder and decides whether to enqueue a
 * "Mobile App Installed" event. The decision rests on two preference keys, a stored timestamp and
 * a success flag, and on a comparison between the referrer's install version and the running app
 * version. Each path that gets past the referrer read writes those keys, and most paths then send
 * queued data through TaskContext when an "App Launched" row exists in the given AppDatabase.
 * InstallReferrerListener creates this object and supplies the database, so every call sees the
 * same holder state.
 */
package app.install2;

import android.content.Context;
import android.util.Log;

import app.db.ParamsBuilder;
import app.db.PrefsStore;
import app.device.DeviceInfo;
import app.queue.EventBus;
import app.task.TaskContext;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.calvomex.insights.classes.ExceptionLogger;
import com.calvomex.insights.localrespository.AppDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;


public final class InstallReferrerHandler extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ParamsBuilder holder;
    /**
     * Wraps the AppDatabase opened by the caller, and its element is read only for the "App
     * Launched" property lookup.
     */
    public final Ref.ObjectRef database;

    public InstallReferrerHandler(ParamsBuilder holder, Ref.ObjectRef database, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.database = database;
    }

    /**
     * Builds a fresh instance with the same holder and database for each coroutine start, as
     * SuspendLambda expects.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstallReferrerHandler(this.holder, this.database, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstallReferrerHandler) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Never suspends: all the work runs in one pass and the result is always Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ParamsBuilder holder = this.holder;
        String referrerInstallVersion = null;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        try {
            // The state field is expected to hold a connected InstallReferrerClient. If this call
            // or a null check below throws, the catch logs the error and returns without touching
            // preferences.
            ReferrerDetails referrerDetails = ((InstallReferrerClient) holder.state).getInstallReferrer();
            Intrinsics.checkNotNullExpressionValue(referrerDetails, "installReferrerClient.installReferrer");
            String installReferrer = referrerDetails.getInstallReferrer();
            Intrinsics.checkNotNullExpressionValue(installReferrer, "referrerDetails.installReferrer");
            long referrerClickTimestampSeconds = referrerDetails.getReferrerClickTimestampSeconds();
            long installBeginTimestampSeconds = referrerDetails.getInstallBeginTimestampSeconds();
            String installVersion = referrerDetails.getInstallVersion();
            Log.d("InstallReferrer", "Referrer URL: " + installReferrer);
            Log.d("InstallReferrer", "Click Time: " + referrerClickTimestampSeconds);
            Log.d("InstallReferrer", "Install Time: " + installBeginTimestampSeconds);
            Log.d("InstallReferrer", "Install Version: " + installVersion);
            Log.d((String) holder.insertAdapter, "App Version : " + DeviceInfo.getAppVersion((Context) holder.database));
            // It stays null when getInstallVersion returns null, which skips the version
            // comparison and sends control to the mismatch handling at the end.
            referrerInstallVersion = installVersion;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "onInstallReferrerSetupFinished");
            return unit;
        }
        Ref.ObjectRef propertyHolder = this.database;
        try {
            if (referrerInstallVersion != null) {
                // The install event is only reported when the referrer's install version is the running version
                if (StringsKt.contains(DeviceInfo.getAppVersion((Context) holder.database), referrerInstallVersion, false)) {
                    // An existing timestamp key means an earlier run already stored a time.
                    // Without it, control falls to the first-report path below.
                    if (PrefsStore.isKeyContained("app_install_new_time_calvomex")) {
                        if (!PrefsStore.isKeyContained("app_install_success_new_calvomex") || !PrefsStore.getGenericKeyData("app_install_success_new_calvomex")) {
                            // A previous attempt was stored but not marked successful: retry once enough time has passed
                            DeviceInfo deviceInfo = new DeviceInfo();
                            String storedInstallTime = PrefsStore.getGenericKeyDataString("app_install_new_time_calvomex");
                            Intrinsics.checkNotNull(storedInstallTime);
                            // Compares the stored timestamp with now, and only a value above 2
                            // triggers a retry. A difference of 3 enqueues again and restamps,
                            // while 2 or less returns with nothing written.
                            long timeDifference = deviceInfo.getTimeDifference(0, storedInstallTime);
                            if (timeDifference > 2) {
                                new LinkedHashMap().put("app-install-version", referrerInstallVersion);
                                // Modes 0 and 1 post the same event, and the task is handed to
                                // EventBus under the event name.
                                InstallEventTask installEventTask = new InstallEventTask(holder, 0);
                                EventBus.INSTANCE.enqueue("Mobile App Installed", installEventTask);
                                // If formatting fails, the stored time becomes an empty string and
                                // the write still happens.
                                String currentTime = "";
                                try {
                                    Date time = Calendar.getInstance().getTime();
                                    String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time);
                                    Intrinsics.checkNotNullExpressionValue(formatted, "formattedDateTime");
                                    currentTime = formatted;
                                } catch (Exception e) {
                                    ExceptionLogger.logException(e, "getCurrentDateAndTime");
                                }
                                // Only the time is refreshed and the success flag is left as it
                                // was, so the next run reaches this retry branch again.
                                PrefsStore.saveGenericDataString("app_install_new_time_calvomex", currentTime);
                                Log.d((String) holder.insertAdapter, "App installed event called");
                            }
                            // This path returns without the TaskContext start that the other
                            // branches make.
                            return unit;
                        }
                        // The success flag is true, so nothing is enqueued, and queued data is
                        // sent only if an "App Launched" property row exists.
                        if (!((AppDatabase) propertyHolder.element).eventDao().getByName("App Launched").isEmpty()) {
                            new TaskContext((Context) holder.database, 2).start();
                        }
                        Log.d((String) holder.insertAdapter, "App installed event already captured");
                        return unit;
                    }
                    // No stored timestamp exists, so the install is reported for the first time.
                    new LinkedHashMap().put("app-install-version", referrerInstallVersion);
                    InstallEventTask installEventTask = new InstallEventTask(holder, 1);
                    EventBus.INSTANCE.enqueue("Mobile App Installed", installEventTask);
                    String currentTime = "";
                    try {
                        Date time = Calendar.getInstance().getTime();
                        String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time);
                        Intrinsics.checkNotNullExpressionValue(formatted, "formattedDateTime");
                        currentTime = formatted;
                    } catch (Exception e) {
                        ExceptionLogger.logException(e, "getCurrentDateAndTime");
                    }
                    PrefsStore.saveGenericDataString("app_install_new_time_calvomex", currentTime);
                    // Writing false right after the enqueue means a later run with matching
                    // versions takes the retry branch, unless the flag has been set true in the
                    // meantime.
                    PrefsStore.saveGenericDataBoolean("app_install_success_new_calvomex", false);
                    Log.d((String) holder.insertAdapter, "App installed event called");
                    if (!((AppDatabase) propertyHolder.element).eventDao().getByName("App Launched").isEmpty()) {
                        TaskContext eventSender = new TaskContext((Context) holder.database, 2);
                        eventSender.start();
                    }
                    return unit;
                }
                // The versions differ, so no install event is queued. The time is stored with
                // success true, which makes later runs with matching versions take the
                // already-captured branch.
                Log.d((String) holder.insertAdapter, "First installed version is different from current version");
                String currentTime = "";
                try {
                    Date time = Calendar.getInstance().getTime();
                    String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time);
                    Intrinsics.checkNotNullExpressionValue(formatted, "formattedDateTime");
                    currentTime = formatted;
                } catch (Exception e) {
                    ExceptionLogger.logException(e, "getCurrentDateAndTime");
                }
                PrefsStore.saveGenericDataString("app_install_new_time_calvomex", currentTime);
                PrefsStore.saveGenericDataBoolean("app_install_success_new_calvomex", true);
                if (!((AppDatabase) propertyHolder.element).eventDao().getByName("App Launched").isEmpty()) {
                    TaskContext eventSender = new TaskContext((Context) holder.database, 2);
                    eventSender.start();
                }
                return unit;
            }
            // Reached when the referrer gives no install version, and handled exactly like a
            // version mismatch.
            Log.d((String) holder.insertAdapter, "First installed version is different from current version");
            String currentTime = "";
            try {
                Date time = Calendar.getInstance().getTime();
                String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time);
                Intrinsics.checkNotNullExpressionValue(formatted, "formattedDateTime");
                currentTime = formatted;
            } catch (Exception e) {
                ExceptionLogger.logException(e, "getCurrentDateAndTime");
            }
            PrefsStore.saveGenericDataString("app_install_new_time_calvomex", currentTime);
            PrefsStore.saveGenericDataBoolean("app_install_success_new_calvomex", true);
            if (!((AppDatabase) propertyHolder.element).eventDao().getByName("App Launched").isEmpty()) {
                TaskContext eventSender = new TaskContext((Context) holder.database, 2);
                eventSender.start();
            }
            return unit;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "onInstallReferrerSetupFinished");
        }
        return unit;
    }
}
