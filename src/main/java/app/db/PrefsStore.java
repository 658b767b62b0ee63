/*
 * Persists flags, identifiers, keys and JSON-encoded event id maps in one private
 * SharedPreferences file, through static save and get methods that all share the static prefs
 * field. init must run first. Until it sets prefs, every save does nothing and every getter falls
 * back to false, an empty string, null or an empty map. Writes go through an editor and apply(),
 * so reads see a new value at once while the disk write finishes later. Apart from init, every
 * method that touches prefs directly wraps its work in a try, hands any exception with a label to
 * a logger and returns a default. The null-parameter checks sit before the try, so those failures
 * reach the caller.
 */
package app.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.classes.ExceptionLogger;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Every member is static and there is no instance state, so all callers share the one prefs handle
 * that init sets.
 */
public abstract class PrefsStore {
    /**
     * Kotlin reflection resolves this to the simple class name, which tags the debug log lines
     * below.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(PrefsStore.class).getSimpleName();
    /**
     * Null until init runs. Each method checks it before use and treats null as nothing stored, so
     * writes made before init are lost rather than queued.
     */
    public static SharedPreferences prefs;

    /**
     * Writes the flag that isAppPushTokenSuccessful reads back, so the key string must match in
     * both methods.
     */
    public static void saveAppPushTokenStatus(boolean status) {
        try {
            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }

            if (editor != null) {
                editor.putBoolean("is_token_captured_calvomex", status);
            }

            if (editor != null) {
                // apply() updates the in-memory values at once and writes the file in the
                // background, so a read right after this call already sees the new flag.
                editor.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveAppPushNotificationStatus");
        }
    }

    public static void saveAppInstalledBefore(boolean status) {
        try {
            // Copies the field to a local so the null check and the edit use the same reference.
            SharedPreferences preferences = prefs;
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();

                if (editor != null) {
                    SharedPreferences.Editor updatedEditor = editor.putBoolean("app_installed_calvomex", status);

                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "isAppInstalledBefore");
        }
    }

    /**
     * Writes the flag that isNotificationViewed reads back.
     */
    public static void saveNotificationViewed(boolean status) {
        try {
            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }

            if (editor != null) {
                editor.putBoolean("is_notification_viewed_calvomex", status);
            }

            if (editor != null) {
                editor.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveNotificationViewed");
        }
    }

    public static boolean isAppPushTokenSuccessful() {
        try {
            boolean successful = false;
            SharedPreferences preferences = prefs;
            Boolean status = null;
            if (preferences != null) {
                // This first read only feeds the debug log. The returned value comes from the
                // second read below.
                status = preferences.getBoolean("is_token_captured_calvomex", false);
            }

            Log.d(TAG, "API KEY status = " + String.valueOf(status));
            preferences = prefs;
            // A missing key and a missing prefs both give false, so false means either not
            // captured or not initialized.
            if (preferences != null && preferences.getBoolean("is_token_captured_calvomex", false)) {
                successful = true;
            }

            return successful;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "isAppPushTokenSuccessful");
            return false;
        }
    }

    /**
     * Returns a boxed Boolean: null when init has not run, the stored flag otherwise, and false
     * after an exception. Unboxing the null result throws NullPointerException.
     */
    public static Boolean isNotificationViewed() {
        try {
            SharedPreferences prefVal = prefs;
            Boolean result = null;

            if (prefVal != null) {
                result = prefVal.getBoolean("is_notification_viewed_calvomex", false);
            }

            Log.d(TAG, "API KEY status = " + result);
            // Reads the flag a second time instead of reusing result, so the logged and returned
            // values come from separate reads.
            return prefs != null ? prefs.getBoolean("is_notification_viewed_calvomex", false) : null;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "isAPIKeyVerified");
            return false;
        }
    }

    public static String getNotificationInstances() {
        try {
            String result = "";
            boolean contained = false;

            if (prefs != null) {
                contained = prefs.contains("active_notification_instances_calvomex");
            }

            // contains() is checked first so an absent key yields an empty string instead of
            // getString's null default. If the key holds a non-string value, getString throws
            // ClassCastException and the catch turns that into an empty string.
            if (contained) {
                result = prefs.getString("active_notification_instances_calvomex", null);
            }

            return result;

        } catch (Exception e) {
            ExceptionLogger.logException(e, "getNotificationInstances");
            return "";
        }
    }

    /**
     * Replaces any earlier stored value with instanceId; nothing is appended.
     */
    public static void saveNotificationInstances(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");

        try {
            SharedPreferences.Editor editor;
            if (prefs != null) {
                editor = prefs.edit();
            } else {
                editor = null;
            }

            if (editor != null) {
                editor.putString("active_notification_instances_calvomex", instanceId);
            }

            if (editor != null) {
                editor.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveNotificationInstances");
        }
    }

    /**
     * Reads the flag written by saveIdentityStatus. The string form goes only to the log, and the
     * result comes from a second read.
     */
    public static boolean isUniqueIdentityCaptured() {
        try {
            boolean result = false;

            String statusText = null;
            if (prefs != null) {
                statusText = String.valueOf(prefs.getBoolean("is_unique_identity_successful_calvomex", false));
            }

            Log.d(TAG, "isUniqueIdentityCaptured = " + statusText);

            if (prefs != null && prefs.getBoolean("is_unique_identity_successful_calvomex", false)) {
                result = true;
            }

            return result;

        } catch (Exception e) {
            ExceptionLogger.logException(e, "isUniqueIdentityCaptured");
            return false;
        }
    }

    /**
     * sessionTime has no null check. Passing null to putString removes the key, after which
     * getSessionCreatedTime returns an empty string.
     */
    public static void saveSessionTime(String sessionTime) {
        try {
            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }

            if (editor != null) {
                editor.putString("session_created_time_calvomex", sessionTime);
            }

            if (editor != null) {
                editor.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveSessionTime");
        }
    }

    public static String getSessionId() {
        try {
            // isKeyContained returns false when prefs is null, so an uninitialized store also
            // yields an empty string here rather than null.
            if (!isKeyContained("session_id_calvomex")) {
                return "";
            }
            return prefs != null ? prefs.getString("session_id_calvomex", null) : null;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "getSessionId");
            return "";
        }
    }

    public static String getSessionCreatedTime() {
        try {
            if (!isKeyContained("session_created_time_calvomex")) {
                return "";
            }

            String sessionTime = null;
            if (prefs != null) {
                sessionTime = prefs.getString("session_created_time_calvomex", null);
            }

            // Logs the stored time, then reads it again for the return value.
            Log.d(TAG, "SessionCreatedTime = " + sessionTime);

            return prefs != null ? prefs.getString("session_created_time_calvomex", null) : null;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "getSessionCreatedTime");
            return "";
        }
    }

    /**
     * A null keyName fails the parameter check before the try block, so that exception reaches the caller
     * instead of being logged.
     */
    public static boolean isKeyContained(String keyName) {
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        boolean contained = false;
        try {
            SharedPreferences sharedPreferences = prefs;
            if (sharedPreferences != null) {
                contained = sharedPreferences.contains(keyName);
            }
            return contained;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "isKeyContained");
            return false;
        }
    }

    /**
     * Stores the name under its own key. In this class it is readable only through the generic
     * getters, for example getGenericKeyDataString with the same key.
     */
    public static void saveDbName(String dbName) {
        Intrinsics.checkNotNullParameter(dbName, "dbName");
        try {
            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }

            if (editor != null) {
                editor.putString("DB_NAME_calvomex", dbName);
            }

            if (editor != null) {
                editor.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveDbName");
        }
    }

    /**
     * Works on any key, fixed or generic. After apply(), contains() reports false, so getters that
     * check contains() fall back to their empty or null default.
     */
    public static void removeKey(String key) {
        try {
            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }

            if (editor != null) {
                editor.remove(key);
            }

            if (editor != null) {
                editor.apply();
            }

        } catch (Exception e) {
            ExceptionLogger.logException(e, "removeKey");
        }
    }

    /**
     * Writes the value that getCustomerId returns.
     */
    public static void saveCustomerId(String customerId) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        try {
            SharedPreferences.Editor editor = null;

            if (prefs != null) {
                editor = prefs.edit();
            }

            if (editor != null) {
                editor.putString("customer_id_calvomex", customerId);
            }

            if (editor != null) {
                editor.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveCustomerId");
        }
    }

    public static String getCustomerId() {
        try {
            // An absent key gives an empty string, while a present key gives the stored value.
            if (isKeyContained("customer_id_calvomex")) {
                return prefs != null ? prefs.getString("customer_id_calvomex", null) : null;
            } else {
                return "";
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "getCustomerId");
            return "";
        }

    }

    public static String getCustomerInstanceId() {
        try {
            boolean contained = false;

            if (prefs != null) {
                contained = prefs.contains("customer_instance_id_calvomex");
            }

            // Unlike getCustomerId, an absent key or a null prefs gives null here, and an
            // exception gives "0". The result is therefore null, the stored id, or "0".
            return contained ? (prefs != null ? prefs.getString("customer_instance_id_calvomex", null) : null) : null;

        } catch (Exception e) {
            ExceptionLogger.logException(e, "getCustomerInstanceId");

            return "0";
        }

    }

    public static void saveCustomerInstanceId(String cusInstanceId) {
        Intrinsics.checkNotNullParameter(cusInstanceId, "cusInstanceId");
        try {
            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }

            if (editor != null) {
                editor.putString("customer_instance_id_calvomex", cusInstanceId);
            }

            if (editor != null) {
                editor.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveCustomerInstanceId");
        }
    }

    /**
     * Returns what saveAPIKey stored, or an empty string when the key is absent or prefs is null.
     */
    public static String getAPIKey() {
        try {
            if (isKeyContained("api_key_calvomex")) {
                return prefs != null ? prefs.getString("api_key_calvomex", null) : null;
            } else {
                return "";
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "getAPIKey");
            return "";
        }
    }

    /**
     * setInitialized also writes through here, so both methods set the same flag that
     * isAPIKeyVerified reads.
     */
    public static void saveAPIKeyStatus(boolean status) {
        try {

            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }


            if (editor != null) {
                editor.putBoolean("is_api_key_valid_calvomex", status);
            }

            if (editor != null) {
                editor.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveAPIKeyStatus");
        }
    }

    public static Boolean isAPIKeyVerified() {
        try {
            SharedPreferences preferences = prefs;
            Boolean status = null;
            if (preferences != null) {
                status = preferences.getBoolean("is_api_key_valid_calvomex", false);
            }

            Log.d(TAG, "API KEY status = " + status);
            // Returns null before init. After init an unset key reads as false, and a set key
            // returns its stored flag.
            return prefs != null ? prefs.getBoolean("is_api_key_valid_calvomex", false) : null;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "isAPIKeyVerified");
            return false;

        }
    }


    /**
     * Sets the flag that isUniqueIdentityCaptured reads.
     */
    public static void saveIdentityStatus(boolean status) {
        try {

            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }


            if (editor != null) {
                editor.putBoolean("is_unique_identity_successful_calvomex", status);
            }

            if (editor != null) {
                editor.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveIdentityStatusStatus");
        }
    }

    /**
     * Feature names are used as raw keys in the same file as the fixed keys, and saveFeatureStatus
     * and saveGenericDataBoolean write into the same key space. A key holding a string makes
     * getBoolean throw ClassCastException, which is caught and returned as false.
     */
    public static Boolean getFeatureStatus(String featureName) {
        Intrinsics.checkNotNullParameter(featureName, "featureName");
        try {
            SharedPreferences preferences = prefs;
            Boolean status = null;
            if (preferences != null) {
                status = preferences.getBoolean(featureName, false);
            }

            Log.d(TAG, "Feature Status" + String.valueOf(status));
            return prefs != null ? prefs.getBoolean(featureName, false) : null;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "getFeatureStatus");
            return false;
        }
    }

    public static String getUniqueIdentity() {
        try {
            // A null prefs or an absent key gives null. Otherwise the stored string is returned,
            // and an exception gives an empty string.
            return (prefs != null ? prefs.contains("unique_identity_calvomex") : false) ? (prefs != null ? prefs.getString("unique_identity_calvomex", null) : null) : null;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "getUniqueIdentity");
            return "";
        }
    }

    public static String getFirebaseToken() {
        try {
            boolean contained = false;

            if (prefs != null) {
                contained = prefs.contains("firebase_token_calvomex");
            }

            // A null prefs or an absent key gives null, while an exception gives an empty string.
            return contained ? (prefs != null ? prefs.getString("firebase_token_calvomex", null) : null) : null;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "getFirebaseEvent");
            return "";
        }
    }

    /**
     * The shared writer for arbitrary string keys. The three event-map savers below go through it,
     * so they inherit its silent no-op before init.
     */
    public static void saveGenericDataString(String key, String data) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
        try {

            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }

            if (editor != null) {
                editor.putString(key, data);
            }

            if (editor != null) {
                editor.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveGenericDataString");
        }
    }

    /**
     * Boolean writer for arbitrary keys. getGenericKeyData and getFeatureStatus read what it
     * writes.
     */
    public static void saveGenericDataBoolean(String key, boolean data) {
        Intrinsics.checkNotNullParameter(key, "key");
        try {

            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }

            if (editor != null) {
                editor.putBoolean(key, data);
            }

            if (editor != null) {
                editor.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveGenericDataBoolean");
        }
    }

    /**
     * Boolean counterpart of getGenericKeyDataString. No contains() check is needed, because an
     * absent key already reads as the false default.
     */
    public static boolean getGenericKeyData(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        boolean result = false;

        try {
            SharedPreferences preferences = prefs;
            Boolean value = null;
            if (preferences != null) {
                value = preferences.getBoolean(key, false);
            }

            Log.d(TAG, "getGenericKeyData" + String.valueOf(value));

            preferences = prefs;
            if (preferences != null && preferences.getBoolean(key, false)) {
                result = true;
            }

            return result;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "getGenericKeyData");
            return false;
        }
    }

    public static String getGenericKeyDataString(String key) {
        // Starts as an empty string, so an absent key or a null prefs returns "" rather than null.
        String value = "";

        Intrinsics.checkNotNullParameter(key, "key");
        try {

            SharedPreferences preferences = prefs;

            if (preferences != null ? preferences.contains(key) : false) {

                if (prefs != null) {
                    value = prefs.getString(key, null);
                }

            }

            return value;

        } catch (Exception e) {
            ExceptionLogger.logException(e, "getGenericKeyDataString");
            return "";
        }
    }


    /**
     * Writes the raw key that getFeatureStatus reads. Its effect is the same as
     * saveGenericDataBoolean with the same arguments.
     */
    public static void saveFeatureStatus(String featureName, boolean status) {
        Intrinsics.checkNotNullParameter(featureName, "featureName");
        try {

            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }

            if (editor != null) {
                editor.putBoolean(featureName, status);
            }

            if (editor != null) {
                editor.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveFeatureStatus");
        }
    }


    public static void saveAPIKey(String apiKey) {
        try {
            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }

            if (editor != null) {
                // apiKey is not null-checked. A null value removes the key, so getAPIKey then
                // returns an empty string.
                editor.putString("api_key_calvomex", apiKey);
            }

            if (editor != null) {
                editor.apply();
            }


        } catch (Exception e) {
            ExceptionLogger.logException(e, "saveAPIKey");
        }

    }

    public static String getDeepLink() {
        try {
            // The && short-circuits, so a null prefs never reaches contains(). An absent key or a
            // null prefs gives null.
            String deepLink = prefs != null && prefs.contains("DEEP_LINK_NOTIFICATION_calvomex")
                    ? prefs.getString("DEEP_LINK_NOTIFICATION_calvomex", null)
                    : null;

            return deepLink;
        } catch (Exception e) {
            ExceptionLogger.logException(e, "getDeepLink");
            return "";
        }
    }

    /**
     * The context null check throws before anything else. Only a call made while prefs is still
     * null opens the file, and later calls keep the existing handle whatever Context they pass.
     */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        if (prefs == null) {
            // Taken from the application info, so an Activity and the application Context produce
            // the same file name.
            String packageName = context.getApplicationInfo().packageName;

            // The file name is the package name plus "+calvomex_prefs", so two apps never share this
            // store; renaming it orphans all saved values.
            prefs = context.getSharedPreferences(packageName + "+calvomex_prefs", Context.MODE_PRIVATE);


        }
    }

    /**
     * Returns a LinkedHashMap when nothing is stored or parsing throws, but the stored JSON is
     * parsed through the type from ErrorEventMapType, so the map class on success depends on that
     * type.
     */
    public static Map<String, Integer> getErrorEventMapFromSharedPreferences() {
        try {
            boolean contained = false;

            Map errorEvents;

            SharedPreferences preferences = prefs;

            if (preferences != null) {
                contained = preferences.contains("error_log_event_calvomex");
            }

            if (contained) {
                Gson gson = new Gson();
                String json = null;

                if (prefs != null) {
                    json = prefs.getString("error_log_event_calvomex", null);
                }

                // Type token describing the stored error event map
                Type type = new ErrorEventMapType().getType();
                // Parses the string written by saveErrorEventToSharedPreferences. For example, a
                // map of "Android Error Log" to 5 stored as {"Android Error Log":5} comes back
                // with that one entry, shaped by the token's type.
                errorEvents = (Map) gson.fromJson(json, type);
            } else {
                errorEvents = new LinkedHashMap();
            }

            return errorEvents;
        } catch (Exception e) {
            // Exceptions here go to EventManager.exceptionLog instead of ExceptionLogger, unlike
            // the other methods.
            new EventManager().exceptionLog(e, "getErrorEventMapFromSharedPreferences");
            return new LinkedHashMap<>();
        }
    }

    /** Stores the "Android Error Log" event and property ids by name, as read back above. */
    public static void saveErrorEventToSharedPreferences(Map<String, Integer> ids) {
        // Gson writes the map as a JSON object, so a map of "name" to 7 becomes {"name":7}. Before
        // init, saveGenericDataString drops the write.
        saveGenericDataString("error_log_event_calvomex", new Gson().toJson(ids));
    }

    /** Stores the "App Launched" event and property ids by name. */
    public static void saveAppLaunchEventToSharedPreferences(Map<String, Integer> ids) {
        // No reader for this key appears in this class, but getGenericKeyDataString with the same
        // key returns the raw JSON.
        saveGenericDataString("app_launch_event_calvomex", new Gson().toJson(ids));
    }

    /** Stores the "Mobile App Installed" event and property ids by name. */
    public static void saveAppInstalledEventToSharedPreferences(Map<String, Integer> ids) {
        // Stored the same way as the other event maps, as a JSON object under its own key.
        saveGenericDataString("app_installed_event_calvomex", new Gson().toJson(ids));
    }

    /** Marks the stored API key as valid until the brand check answers. */
    public static void setInitialized(boolean initialized) {
        // Delegates to saveAPIKeyStatus, so once init has run, isAPIKeyVerified returns this
        // value.
        saveAPIKeyStatus(initialized);
    }
}
