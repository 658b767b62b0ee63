/*
 * Receives the connection callbacks of the Play install referrer client and routes each outcome. A
 * successful setup opens the app's AppDatabase and launches InstallReferrerHandler with the same
 * ParamsBuilder. An unsupported feature, an unavailable service or a disconnect is treated like a
 * version mismatch: the current time is stored with the success flag true and TaskContext starts in
 * mode 2 straight away.
 */
package app.install2;

import android.content.Context;
import android.util.Log;

import app.db.ParamsBuilder;
import app.db.PrefsStore;
import app.task.TaskContext;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.classes.ExceptionLogger;
import com.calvomex.insights.localrespository.AppDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    /**
     * Shared with the handler and the event task: database is used as a Context and insertAdapter
     * as the log tag.
     */
    public final ParamsBuilder holder;

    public InstallReferrerListener(ParamsBuilder holder) {
        this.holder = holder;
    }

    /**
     * Unlike the handler, this path sends without first checking for an "App Launched" property
     * row.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
        ParamsBuilder holder = this.holder;
        try {
            Log.d((String) holder.insertAdapter, "Service disconnected..");
            Log.d((String) holder.insertAdapter, "Fail to establish connection");
            Log.d((String) holder.insertAdapter, "First installed version is different from current version");
            // A formatting failure falls back to an empty time string, so the preference writes
            // still happen.
            String formatDate;
            try {
                Date time = Calendar.getInstance().getTime();
                formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time);
                Intrinsics.checkNotNullExpressionValue(formatDate, "formattedDateTime");
            } catch (Exception e) {
                ExceptionLogger.logException(e, "getCurrentDateAndTime");
                formatDate = "";
            }
            PrefsStore.saveGenericDataString("app_install_new_time_calvomex", formatDate);
            PrefsStore.saveGenericDataBoolean("app_install_success_new_calvomex", true);
            new TaskContext((Context) holder.database, 2).start();
        } catch (Exception e) {
            ExceptionLogger.logException(e, "onInstallReferrerServiceDisconnected");
        }
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        ParamsBuilder holder = this.holder;
        // Fallback time for the code 1 branch, kept as an empty string when formatting fails.
        String currentTime = "";
        try {
            if (responseCode == 0) {
                // Read the referrer details off the main thread
                Ref.ObjectRef propertyHolder = new Ref.ObjectRef();
                // The database is opened here and passed in a Ref.ObjectRef, so the coroutine body
                // reads the same instance.
                propertyHolder.element = AppDatabase.Companion.getInstance((Context) holder.database);
                EventManager.launch(Dispatchers.getIO(), new InstallReferrerHandler(holder, propertyHolder, null));
            }
            // Each code matches at most one branch, so the three checks never run together for a
            // single callback.
            if (responseCode == 2) {
                Log.d((String) holder.insertAdapter, "Feature not supported..");
                Log.d((String) holder.insertAdapter, "First installed version is different from current version");
                String formattedTime;
                try {
                    Date time = Calendar.getInstance().getTime();
                    formattedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time);
                    Intrinsics.checkNotNullExpressionValue(formattedTime, "formattedDateTime");
                } catch (Exception e) {
                    ExceptionLogger.logException(e, "getCurrentDateAndTime");
                    formattedTime = "";
                }
                PrefsStore.saveGenericDataString("app_install_new_time_calvomex", formattedTime);
                // Success true makes later handler runs with matching versions treat the install
                // as already captured instead of enqueueing it.
                PrefsStore.saveGenericDataBoolean("app_install_success_new_calvomex", true);
                new TaskContext((Context) holder.database, 2).start();
            }
            if (responseCode == 1) {
                Log.d((String) holder.insertAdapter, "Fail to establish connection");
                Log.d((String) holder.insertAdapter, "First installed version is different from current version");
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
                new TaskContext((Context) holder.database, 2).start();
            }
        } catch (Exception e) {
            // Errors are both printed and passed to EventManager, and the callback itself never
            // rethrows.
            e.printStackTrace();
            new EventManager().exceptionLog(e, "onInstallReferrerSetupFinished");
        }
    }
}
