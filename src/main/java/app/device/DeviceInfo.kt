/*
 * Collects device and app facts for the rest of the app: the package version, a device identifier,
 * the install time, the connection type, and a unique device id that is cached in AppState and
 * persisted through PrefsStore. The companion functions are static helpers that build on each
 * other: getUniqueDeviceId falls back to getDeviceId, and isRecentlyInstalled relies on
 * getFirstInstallTime. The instance methods format and parse timestamps with dateFormatPattern,
 * and getTimeDifference reparses the freshly formatted current time with that same pattern.
 * getSessionId reuses a stored session id or creates one from the clock and records a session
 * time. Most methods catch exceptions and return "", 0, -1, "-" or false instead of throwing.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings.Secure
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.db.PrefsStore
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import state.AppState
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Parsing and formatting share dateFormatPattern, so a timestamp written under one pattern and
 * read under another fails in parseDateTime and comes back as 0.
 */
class DeviceInfo(var dateFormatPattern: String = "yyyy-MM-dd HH:mm:ss") {

    private val tag = DeviceInfo::class.simpleName

    companion object{

        @JvmStatic
        fun getAppVersion(context: Context?): String{
            // The result is the package name, version name and versionCode joined by spaces. A
            // null context gives the text "null null null", and a NameNotFoundException leaves the
            // initial "".
            var versionName= ""
            try {
                val packageName = context?.packageName
                val packageInfo = context?.packageManager?.getPackageInfo(packageName ?: "", 0)
                versionName = packageName + " "+ packageInfo?.versionName +" "+ packageInfo?.versionCode
            } catch (e: NameNotFoundException) {
                EventManager().exceptionLog(e,"getClientAppVersion")
                e.printStackTrace()
            }
            return versionName
        }

        @JvmStatic
        fun getDeviceId(context: Context?): String {
            // On Q and later this always reads ANDROID_ID. On older versions the telephony
            // deviceId is tried first, with ANDROID_ID as the fallback. A null context makes the
            // cast on the next line throw, and so does a refused telephony read; both are caught
            // and yield "".
            return try {
                val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                @SuppressLint("HardwareIds")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Secure.getString(context?.contentResolver, Secure.ANDROID_ID)
                } else if (null != telephonyManager.deviceId) {
                    (telephonyManager.deviceId)
                } else {
                    (Secure.getString(context.contentResolver, Secure.ANDROID_ID))
                }
            } catch (ex: Exception) {
                ExceptionLogger.logException(ex, "getDeviceId")
                ""
            }
        }

        @JvmStatic
        fun getFirstInstallTime(context: Context): Long {
            // The install time is in epoch milliseconds. -1 marks a lookup failure, and
            // isRecentlyInstalled checks for it.
            return try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                print("${packageInfo.firstInstallTime} install Time")
                packageInfo.firstInstallTime
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
                print("-1  install Time")
                -1L
            }
        }

        @JvmStatic
        fun getNetworkType(context: Context): String {
            // Returns "-" when READ_PHONE_STATE is not granted, when there is no active network or
            // no capabilities, or on any exception. Wi-Fi is checked before Ethernet and cellular,
            // so a network that reports several transports is labelled by the first match. Any
            // other transport gives "?".
            try {
                val permission = "android.permission.READ_PHONE_STATE"
                val res = ContextCompat.checkSelfPermission(context, permission)
                if (res == PackageManager.PERMISSION_GRANTED) {
                    val networkCapabilities = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = networkCapabilities.activeNetwork
                        ?: return "-"

                    val nc = networkCapabilities.getNetworkCapabilities(activeNetwork)
                        ?: return "-"  // e.g. if no WIFI, ETHERNET, SIM connection

                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return "WIFI"
                    } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return "ETHERNET"
                    } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {

                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // dataNetworkType is only available from API 24, so older devices report
                        // "-" for cellular.
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                            return "-"
                        }

                        // Each radio code is bucketed into a generation label; for example
                        // NETWORK_TYPE_HSPAP gives "3G". Codes not listed give "?".
                        return when (telephonyManager.dataNetworkType) {
                            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                            TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD -> "3G"
                            TelephonyManager.NETWORK_TYPE_LTE, 19, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G" // 19: LTE carrier aggregation, not exposed by the SDK
                            TelephonyManager.NETWORK_TYPE_NR -> "5G"//Api 29+
                            else -> "?"
                        }

                    }
                    return "?"
                }
                return "-"
            } catch (ex: Exception) {
                ExceptionLogger.logException(ex, "getHeaders")
                return "-"
            }
        }


        @JvmStatic
        fun getUniqueDeviceId(context: Context?): String{
            // The lookup order is the in-memory AppState value, then the stored preference, then
            // getDeviceId, and finally a random UUID. Whatever is chosen ends up in AppState, so
            // later calls return at the first step.
            return try{
                if(AppState.uniqueDeviceId.isNotEmpty() && !AppState.uniqueDeviceId.isBlank()){
                    // The in-memory id is written only when the key is absent, so an id that is
                    // already stored is never overwritten here.
                    if(!PrefsStore.isKeyContained("unique_device_identity_calvomex")){
                        PrefsStore.saveGenericDataString("unique_device_identity_calvomex",AppState.uniqueDeviceId)
                    }
                    AppState.uniqueDeviceId
                }
                else {
                    if (PrefsStore.isKeyContained("unique_device_identity_calvomex")) {
                        var storedId = PrefsStore.getGenericKeyDataString("unique_device_identity_calvomex")
                        // If the key exists but holds an empty value, it is replaced with a random
                        // UUID, which is then read back.
                        if(storedId.isNullOrEmpty()){
                            val randomId = UUID.randomUUID().toString()
                            PrefsStore.saveGenericDataString("unique_device_identity_calvomex", randomId)
                            storedId = PrefsStore.getGenericKeyDataString("unique_device_identity_calvomex")!!
                        }
                        AppState.uniqueDeviceId = storedId
                        AppState.uniqueDeviceId
                    } else {
                        // On the first run the device identifier becomes the unique id. It is read
                        // back after saving so that AppState holds exactly what PrefsStore
                        // returns.
                        val androidDeviceId = getDeviceId(context)
                        if(androidDeviceId != null && androidDeviceId.isNotEmpty() && !androidDeviceId.isBlank()) {
                            PrefsStore.saveGenericDataString("unique_device_identity_calvomex", androidDeviceId)
                            var storedId = PrefsStore.getGenericKeyDataString("unique_device_identity_calvomex")
                            if(storedId.isNullOrEmpty()){
                                val randomId = UUID.randomUUID().toString()
                                PrefsStore.saveGenericDataString("unique_device_identity_calvomex", randomId)
                                storedId = PrefsStore.getGenericKeyDataString("unique_device_identity_calvomex")!!
                            }
                            AppState.uniqueDeviceId = storedId
                        }
                        else{
                            // This branch runs when getDeviceId gave "", for example because of a
                            // null context or a caught exception, and a random UUID is used
                            // instead.
                            val randomId = UUID.randomUUID().toString()
                            PrefsStore.saveGenericDataString("unique_device_identity_calvomex", randomId)
                            AppState.uniqueDeviceId = PrefsStore.getGenericKeyDataString("unique_device_identity_calvomex")!!
                        }
                        AppState.uniqueDeviceId
                    }
                }
            }catch(ex: Exception){
                // The random UUID returned is the one cached in AppState; it is not persisted.
                val randomId = UUID.randomUUID().toString()
                ExceptionLogger.logException(ex, "getRandomUUID")
                AppState.uniqueDeviceId = randomId
                randomId

            }
        }

        @JvmStatic
        fun generateTimestampUuid(): String {
            return try {
                val time = System.currentTimeMillis()
                val uuid = UUID.nameUUIDFromBytes(ByteBuffer.allocate(8).putLong(time).array())
                uuid.toString()
            } catch (ex: Exception) {
                ExceptionLogger.logException(ex, "getUUID")
                ""
            }
        }

        @JvmStatic
        fun isRecentlyInstalled(context: Context?): Boolean {
            return try {
                // A null context throws here and is caught below, so the answer is false.
                val installedTime = getFirstInstallTime(context!!)
                if(installedTime == -1L){
                    return false
                }
                (System.currentTimeMillis() - installedTime <= 5 * 60 * 1000) // less than 5 minutes ago

            } catch (ex: Exception) {
                false
            }
        }
    }



    /**
     * A null input throws at !! and a string that does not match the pattern throws in parse. Both
     * cases return 0, and getTimeDifference treats 0 as a failed parse.
     */
    fun parseDateTime(curTime: String?): Long{
        try {
            val sdf = SimpleDateFormat(dateFormatPattern, Locale.getDefault())
            return sdf.parse(curTime!!)?.time ?: 0L
        }catch (ex: Exception){
            EventManager().exceptionLog(ex,"getHeaders")
            ex.printStackTrace()
            return 0L
        }
    }

    /**
     * Formats the current local time with the default locale and dateFormatPattern, and returns ""
     * if formatting throws.
     */
    fun getCurrentDateTime(): String{
        return try {
            val c = Calendar.getInstance().time
            val df = SimpleDateFormat(dateFormatPattern, Locale.getDefault())
            df.format(c)
        }catch (ex: Exception){
            ExceptionLogger.logException(ex, "getCurrentDateAndTime")
            ""
        }
    }

    /**
     * An existing non-blank id is returned unchanged and the session time is left alone. A missing
     * or blank id is replaced with a clock-based UUID, and that new id is returned even if saving
     * it fails.
     */
    fun getSessionId(): String {
        return try {
            var sessionId = PrefsStore.getSessionId()
            if (sessionId == null || sessionId.isEmpty()|| sessionId.isBlank()) {
                sessionId = DeviceInfo.generateTimestampUuid()
                //save session ID and session time
                try{
                    PrefsStore.prefs?.edit()?.putString("session_id_calvomex", sessionId)?.apply()
                }catch (ex: Exception){
                    ExceptionLogger.logException(ex, "saveSessionId")
                }
                // The session time is formatted by a new DeviceInfo, which uses the default
                // pattern rather than this instance's dateFormatPattern.
                PrefsStore.saveSessionTime(
                    DeviceInfo().getCurrentDateTime()
                )
                Log.v(tag, "session id new $sessionId")
            }
            sessionId
        }catch (ex: Exception){
            ExceptionLogger.logException(ex, "getHeaders")
            ""
        }
    }

    /**
     * type 0 gives seconds, 1 minutes and 2 hours, and any other value falls back to minutes.
     * Conversion truncates: with a last activity at 10:00:00 and the current time at 10:02:30 on
     * the same day, diff is 150000 ms, which gives 150 for type 0, 2 for type 1 and 0 for type 2.
     * A last activity later than now gives a negative result.
     */
    fun getTimeDifference(type: Int, lastActivityTime: String): Long {
        try {
            var totalTimeMinutes: Long = 0
            // An empty string or the literal text "null" means there is no recorded activity, so
            // the difference is 0.
            if (lastActivityTime == "null" || lastActivityTime == "") {
                return totalTimeMinutes
            }
            val oldDateDiff = parseDateTime(lastActivityTime)
            val currentTime = parseDateTime(getCurrentDateTime())
            try {
                Calendar.getInstance().timeInMillis
                val diff = currentTime - oldDateDiff
                var difference = TimeUnit.MILLISECONDS.toMinutes(diff)// in minutes
                if (type == 0) difference = TimeUnit.MILLISECONDS.toSeconds(diff) // in seconds
                if (type == 1) difference = TimeUnit.MILLISECONDS.toMinutes(diff) // in minutes
                if (type == 2) difference = TimeUnit.MILLISECONDS.toHours(diff) // in hours
                // A 0 from either parse means that timestamp could not be read, so the computed
                // difference is discarded and 0 is returned.
                if(currentTime!=0L && oldDateDiff!=0L)
                totalTimeMinutes = difference
            } catch (ex: Exception) {
                ExceptionLogger.logException(ex, "calculateTimeDifference")
            }
            return totalTimeMinutes


        }catch(ex: Exception){
            ExceptionLogger.logException(ex, "getTimeDifference")
            return 0L
        }
    }

    /**
     * The key's contents are never compared with anything. Only a null or empty key is rejected;
     * otherwise the result is true unless PrefsStore.isAPIKeyVerified() returns false, so any
     * other result from it counts as verified.
     */
    fun validateApiKey(key: String?): Boolean {
        return try{
            if(key.isNullOrEmpty()){
                Log.d(tag, "Provided API KEY $key is empty or null. Please provide a valid API Key.")
                false
            }
            else if(PrefsStore.isAPIKeyVerified() != false && PrefsStore.isAPIKeyVerified() != false){
                return true
            }
            else{
                Log.d(tag, "Provided API KEY is not verified. Please provide a valid API Key.")
                false
            }

        }catch(ex: Exception){
            ExceptionLogger.logException(ex, "ValidateAPIKey")
            false
        }
    }
}
