/*
 * Builds a log tag, writes log lines under one fixed Android tag, and posts a rate-limited
 * notification-click event. The constructor used sets tag once. formatMessage puts that tag in
 * front of every message, and logInfo and logWarning only build the message when their level
 * is enabled. trackNotificationClick keeps a stored click time in PrefsStore, so that key is state
 * shared by every instance and every call.
 */
package app.signin.bridge;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import app.db.PrefsStore;
import app.device.DeviceInfo;
import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.classes.ExceptionLogger;
import com.calvomex.insights.classes.CalvomexSDK;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Locale;

public final class InsightsLogger implements ObjectConstructor<Object> {
    public String tag;

    /**
     * Only mode 4 sets tag, to the simple name of CalvomexSDK; any other mode leaves tag null.
     */
    public InsightsLogger(int mode) {
        if (mode != 4) {
            return;
        }
        // Get the simple class name through Kotlin's reflection
        this.tag = Reflection.getOrCreateKotlinClass(
                CalvomexSDK.class
        ).getSimpleName();
    }

    public InsightsLogger(String tag, int mode) {
        if (mode != 3) {
            // Any mode but 3 adds the process ids in front, e.g. uid 10123, pid 4567 and tag
            // "Auth" give "UID: [10123]  PID: [4567] Auth".
            this.tag = ("UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] ").concat(tag);
            return;
        }
        this.tag = tag;
    }

    public InsightsLogger() {
    }

    /**
     * Example: base "T", format "%d items" and args {3} return "T : 3 items"; with no args the
     * format is used as written, so a lone "%" does not throw.
     */
    public static String formatMessage(String base, String format, Object... args) {
        String finalString;
        if (args.length > 0) {
            try {
                // Locale.US keeps digits and separators the same whatever the device locale is.
                finalString = String.format(Locale.US, format, args);
            } catch (IllegalFormatException ex) {
                Log.e("PlayCore", "Unable to format " + format, ex);
                // if something went wrong, at least use the format and the argument list
                finalString = format + " [" + TextUtils.join(", ", args) + "]";
            }
        } else {
            finalString = format;
        }
        return base + " : " + finalString;
    }

    public final void trackNotificationClick(Context context, String customerInstanceID){

        try{
            Log.d(tag, "Notification Click Called CustomerInstanceId ".concat(customerInstanceID));
            // true when the previous click was tracked too recently
            boolean recentlyTracked = false;
            // With no stored time the click is always posted; with one, a getTimeDifference result
            // of 5 or less returns before posting, so a resume soon after a click posts no second one.
            if(PrefsStore.isKeyContained("notification_click_called_time_calvomex")){
                String lastCalledTime = "";
                DeviceInfo deviceInfo = new DeviceInfo();
                lastCalledTime = PrefsStore.getGenericKeyDataString("notification_click_called_time_calvomex");
                long difference = deviceInfo.getTimeDifference(0, lastCalledTime);
                recentlyTracked = difference <= 5;
            }
            if (!recentlyTracked) {
                String currentTime;
                try {
                    Date time = Calendar.getInstance().getTime();
                    currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time);
                } catch (Exception e) {
                    ExceptionLogger.logException(e, "getCurrentDateAndTime");
                    currentTime = "";
                }
                // Each posted click stores its time; if formatting fails, an empty string is stored.
                PrefsStore.saveGenericDataString("notification_click_called_time_calvomex", currentTime);
            }
            if(recentlyTracked){
                return ;
            }
            EventManager eventManager = new EventManager();
            eventManager.postEventInternal("Notification Clicked","","click","",context, customerInstanceID);
            Log.d(tag, "Notification Click Called CustomerInstanceId "+ PrefsStore.isKeyContained("customer_instance_id_calvomex"));
            Log.d(tag, "Notification Click Called CustomerInstanceId "+ PrefsStore.isKeyContained("customer_instance_id_calvomex"));
        }catch (Exception e){
            // Any exception in this flow, including one from posting the event, is logged here and
            // not rethrown.
            ExceptionLogger.logException(e, "postNotificationView");
        }
    }

    public final void logInfo(String format, Object... args) {
        // The message is built only when the INFO level is loggable for this tag.
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            String message = formatMessage(tag, format, args);
            Log.i("PlayCore", message);
        }
    }

    public final void logWarning(String format, Object... args) {
        // The WARN level is checked the same way before any formatting.
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            String message = formatMessage(tag, format, args);
            Log.w("PlayCore", message);
        }
    }

    /**
     * Never returns normally; it always throws, passing tag to the exception.
     */
    @Override
    public final Object construct() {
        throw new JsonIOException(tag);
    }
}
