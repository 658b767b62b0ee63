/*
 * Static helpers that turn small integer codes into fixed names for channels, steps, events,
 * consent, results, log levels and upload eligibility, translate between code sets, and register
 * handlers on Pigeon message channels for the Firebase core and app host APIs. Most lookups accept
 * codes starting at 1. Unmatched codes either throw a NullPointerException through throw null or
 * return the literal string "null", depending on the method. mapTypeCode and mapProtoCode are
 * inverse tables, and parseLogLevel returns codes that logLevelName names again. The only shared
 * state read here is the LevelMappings.mapping array, used by mapEventType.
 */
package app.firebase;

import firebasecore.AppHostApiCallback;
import firebasecore.CoreHostApiCallback;
import firebasecore.FirebaseAppHostApi;
import firebasecore.FirebaseCoreHostApi;
import firebasecore.PigeonCodec;

import com.google.android.gms.internal.measurement.j6_2;
import com.google.firebase.messaging.w_2;

import enums.EnumValues;

import tokens.TokenRequest;

import fragments.FragmentHostBase;

import listeners.ClusterListener;
import listeners.ListenerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import tasks.TaskResult;

import messaging.BinaryMessenger;
import messaging.StandardMessageCodec;

public abstract class EventType {
    /**
     * Accepts only 1 or 2. Any other code reaches throw null, which raises a NullPointerException.
     */
    public static String channelName(int i) {
        if (i == 1) {
            return "BASE";
        }
        if (i == 2) {
            return "REALTIME";
        }
        throw null;
    }

    /**
     * Ints are appended in decimal, so concat4("id=", 7, ",n=", 3) yields "id=7,n=3".
     */
    public static String concat4(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static void noop() {
    }

    /**
     * Delegates to eventLabel, so it has that method's 1 to 12 range and throws the same
     * NullPointerException for other codes.
     */
    public static final String eventNameOf(int i) {
        return eventLabel(i);
    }

    /**
     * Maps 1 to 7 onto step names. Once 1 to 6 are ruled out, the final check throws for anything
     * other than 7, so 0, negatives and values above 7 all throw.
     */
    public static String stepName(int i) {
        if (i == 1) {
            return "SDK Initialization";
        }
        if (i == 2) {
            return "Send Event";
        }
        if (i == 3) {
            return "Send Attribute";
        }
        if (i == 4) {
            return "Login";
        }
        if (i == 5) {
            return "Send Firebase Token";
        }
        if (i == 6) {
            return "Register Api";
        }
        if (i != 7) {
            throw null;
        }
        return "Calvomex Notification";
    }

    /**
     * Passes only null. Any non-null argument, whatever its type, raises ClassCastException.
     */
    public static void requireNull(Object input) {
        if (input != null) {
            throw new ClassCastException();
        }
    }

    public static String concatBuilder(String str, StringBuilder sb) {
        return str + sb;
    }

    /**
     * Throws ClassCastException unconditionally and ignores the argument.
     */
    public static void throwCce(Object input) {
        throw new ClassCastException();
    }

    /**
     * Lower-case counterpart of permissionStatusName for codes 1 to 3. Unlike that method, it
     * throws NullPointerException on other codes instead of returning "null".
     */
    public static String consentName(int i) {
        if (i == 1) {
            return "not_answered";
        }
        if (i == 2) {
            return "granted";
        }
        if (i == 3) {
            return "declined";
        }
        throw null;
    }

    /**
     * Binds three FirebaseCoreHostApi channels, all sharing PigeonCodec.INSTANCE. Each gets a
     * CoreHostApiCallback built from the same api and a distinct index 0, 1 or 2, in the same
     * order as the channel names. A null api hands null to every channel instead of a callback.
     */
    public static void registerCoreHostApi(BinaryMessenger binaryMessenger, FirebaseCoreHostApi api) {
        w_2 channel = new w_2(binaryMessenger, "dev.flutter.pigeon.FirebaseCoreHostApi.initializeApp", PigeonCodec.INSTANCE, null);
        if (api != null) {
            channel.M(new CoreHostApiCallback(api, 0));
        } else {
            channel.M(null);
        }
        w_2 channel2 = new w_2(binaryMessenger, "dev.flutter.pigeon.FirebaseCoreHostApi.initializeCore", PigeonCodec.INSTANCE, null);
        if (api != null) {
            channel2.M(new CoreHostApiCallback(api, 1));
        } else {
            channel2.M(null);
        }
        w_2 channel3 = new w_2(binaryMessenger, "dev.flutter.pigeon.FirebaseCoreHostApi.optionsFromResource", PigeonCodec.INSTANCE, null);
        if (api != null) {
            channel3.M(new CoreHostApiCallback(api, 2));
        } else {
            channel3.M(null);
        }
    }

    /**
     * Returns lower-case verbs for 1 and 2. Other codes throw NullPointerException.
     */
    public static String httpMethodName(int i) {
        if (i == 1) {
            return "post";
        }
        if (i == 2) {
            return "get";
        }
        throw null;
    }

    /**
     * Twelve labels for codes 1 to 12. Zero, negatives and anything above 12 throw
     * NullPointerException.
     */
    public static String eventLabel(int i) {
        if (i == 1) {
            return "App Launched";
        }
        if (i == 2) {
            return "Popup Viewed";
        }
        if (i == 3) {
            return "Popup Action";
        }
        if (i == 4) {
            return "App Session Started";
        }
        if (i == 5) {
            return "App Session Concluded";
        }
        if (i == 6) {
            return "App Installed";
        }
        if (i == 7) {
            return "Notification Viewed";
        }
        if (i == 8) {
            return "Notification Clicked";
        }
        if (i == 9) {
            return "App Exit";
        }
        if (i == 10) {
            return "App Push Token";
        }
        if (i == 11) {
            return "Android Error Log";
        }
        if (i == 12) {
            return "Mobile App Installed";
        }
        throw null;
    }

    /**
     * Reads LevelMappings.mapping at i minus 1 and switches on the stored case number. That table
     * stores k + 1 at index k, so inputs 1 to 6 give 7, 6, 5, 4, 3, 2. For example, i = 2 reads
     * mapping[1] = 2 and returns 6, and case 4 falls to the default, which also returns 4.
     */
    public static final int mapEventType(int i) {
        int[] mapping = LevelMappings.mapping;
        // Zero is rejected with a NullPointerException before indexing, since mapping[-1] would
        // otherwise raise ArrayIndexOutOfBoundsException.
        if (i == 0) {
            throw null;
        }
        switch (mapping[i - 1]) {
            case 1:
                return 7;
            case 2:
                return 6;
            case 3:
                return 5;
            case 5:
                return 3;
            case 6:
                return 2;
            default:
                return 4;
        }
    }

    public static String concat3(String str, int i, String str2) {
        return str + i + str2;
    }

    /**
     * Names codes 1 to 4. Every other code yields the four-character string "null", not a null
     * reference.
     */
    public static String resultName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "TRANSIENT_ERROR";
        }
        if (i == 3) {
            return "FATAL_ERROR";
        }
        if (i != 4) {
            return "null";
        }
        return "INVALID_PAYLOAD";
    }

    /**
     * Follows the same pattern as registerCoreHostApi for three FirebaseAppHostApi channels. Here
     * each channel builds its own StandardMessageCodec instead of sharing PigeonCodec.INSTANCE.
     * Indices 0, 1 and 2 follow the order setAutomaticDataCollectionEnabled,
     * setAutomaticResourceManagementEnabled, delete.
     */
    public static void registerAppHostApi(BinaryMessenger binaryMessenger, FirebaseAppHostApi api) {
        w_2 channel = new w_2(binaryMessenger, "dev.flutter.pigeon.FirebaseAppHostApi.setAutomaticDataCollectionEnabled", new StandardMessageCodec(), null);
        if (api != null) {
            channel.M(new AppHostApiCallback(api, 0));
        } else {
            channel.M(null);
        }
        w_2 channel2 = new w_2(binaryMessenger, "dev.flutter.pigeon.FirebaseAppHostApi.setAutomaticResourceManagementEnabled", new StandardMessageCodec(), null);
        if (api != null) {
            channel2.M(new AppHostApiCallback(api, 1));
        } else {
            channel2.M(null);
        }
        w_2 channel3 = new w_2(binaryMessenger, "dev.flutter.pigeon.FirebaseAppHostApi.delete", new StandardMessageCodec(), null);
        if (api != null) {
            channel3.M(new AppHostApiCallback(api, 2));
        } else {
            channel3.M(null);
        }
    }

    public static String concat2(String str, String str2) {
        return str + str2;
    }

    /**
     * Performs three independent steps. It appends str to arrayList, maps key i to arrayList2
     * (replacing any earlier list under i), and returns a fresh empty list with initial capacity
     * i2. A negative i2 makes the ArrayList constructor throw IllegalArgumentException.
     */
    public static ArrayList addAndPut(ArrayList arrayList, String str, int i, HashMap hashMap, ArrayList arrayList2, int i2) {
        arrayList.add(str);
        hashMap.put(Integer.valueOf(i), arrayList2);
        return new ArrayList(i2);
    }

    /**
     * newBuilder3("a", "b", "c") returns a builder already holding "abc", which the caller can
     * keep appending to.
     */
    public static StringBuilder newBuilder3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Stores arrayList under key i, replacing any earlier value. It then starts a new list of
     * capacity i2 whose first element is categoryName, so the returned list has size 1 whatever i2
     * is.
     */
    public static ArrayList putAndCreateList(int i, HashMap hashMap, ArrayList arrayList, int i2, String categoryName) {
        hashMap.put(Integer.valueOf(i), arrayList);
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(categoryName);
        return arrayList2;
    }

    /**
     * Codes 1 to 6 name levels from NONE to TRACE, the same codes parseLogLevel returns. Other
     * codes give the string "null".
     */
    public static String logLevelName(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i == 2) {
            return "ERROR";
        }
        if (i == 3) {
            return "WARN";
        }
        if (i == 4) {
            return "INFO";
        }
        if (i == 5) {
            return "DEBUG";
        }
        if (i == 6) {
            return "TRACE";
        }
        return "null";
    }

    /**
     * Covers codes 1 to 12. Anything else throws NullPointerException.
     */
    public static String uploadEligibilityName(int i) {
        if (i == 1) {
            return "CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN";
        }
        if (i == 2) {
            return "CLIENT_UPLOAD_ELIGIBLE";
        }
        if (i == 3) {
            return "MEASUREMENT_SERVICE_NOT_ENABLED";
        }
        if (i == 4) {
            return "ANDROID_TOO_OLD";
        }
        if (i == 5) {
            return "NON_PLAY_MODE";
        }
        if (i == 6) {
            return "SDK_TOO_OLD";
        }
        if (i == 7) {
            return "MISSING_JOB_SCHEDULER";
        }
        if (i == 8) {
            return "NOT_ENABLED_IN_MANIFEST";
        }
        if (i == 9) {
            return "CLIENT_FLAG_OFF";
        }
        if (i == 10) {
            return "SERVICE_FLAG_OFF";
        }
        if (i == 11) {
            return "PINNED_TO_SERVICE_UPLOAD";
        }
        if (i == 12) {
            return "MISSING_SGTM_SERVER_URL";
        }
        throw null;
    }

    /**
     * The request's app id is set as input first, and the result is then read from the same
     * FragmentHostBase.
     */
    public static TaskResult fetchToken(TokenRequest tokenRequest, FragmentHostBase fragmentHostBase) {
        fragmentHostBase.setInput(tokenRequest.getAppId());
        return fragmentHostBase.getResult();
    }

    public static String permissionStatusName(int i) {
        if (i == 1) {
            return "NOT_ANSWERED";
        }
        if (i == 2) {
            return "GRANTED";
        }
        if (i == 3) {
            return "DECLINED";
        }
        return "null";
    }

    /**
     * Returns 1 to 4 unchanged, so its only effect is validation: other codes throw
     * NullPointerException.
     */
    public static int statusCode(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        throw null;
    }

    /**
     * Treats 0 as a missing value and reports it as a NullPointerException with the message "null
     * reference". Nonzero values, including negatives, pass.
     */
    public static void checkNotZero(int input) {
        if (input == 0) {
            throw new NullPointerException("null reference");
        }
    }

    /**
     * Fixed table: 2 gives 6, 3 gives 5, 5 gives 3, 6 gives 2 and 7 gives 1. Every other input,
     * including 4, gives 4. parseLogLevel feeds it 7 down to 2, so NONE comes out as 1 and TRACE
     * as 6.
     */
    public static int mapPriority(int i) {
        if (i == 2) {
            return 6;
        }
        if (i == 3) {
            return 5;
        }
        if (i == 5) {
            return 3;
        }
        if (i == 6) {
            return 2;
        }
        if (i == 7) {
            return 1;
        }
        return 4;
    }

    /**
     * Appends the decimal digits of str.length() modulo i. For "hello" and 3 it appends "2", and
     * an i of 0 throws ArithmeticException.
     */
    public static void appendLengthModulo(String str, int i, StringBuilder sb) {
        sb.append(str.length() % i);
    }

    /**
     * Shifts 1 to 9 down to 0 to 8 and sends 10 to 12 to 20 to 22, leaving 9 to 19 unused.
     * mapProtoCode reverses it: mapTypeCode(11) = 21 and mapProtoCode(21) = 11. Codes outside 1 to
     * 12 throw NullPointerException.
     */
    public static int mapTypeCode(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i == 5) {
            return 4;
        }
        if (i == 6) {
            return 5;
        }
        if (i == 7) {
            return 6;
        }
        if (i == 8) {
            return 7;
        }
        if (i == 9) {
            return 8;
        }
        if (i == 10) {
            return 20;
        }
        if (i == 11) {
            return 21;
        }
        if (i == 12) {
            return 22;
        }
        throw null;
    }

    /**
     * Same check as requireNull, typed to j6_2: null passes, and any instance raises
     * ClassCastException.
     */
    public static void rejectNonNull(j6_2 obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Reverses mapTypeCode and also maps 0 to 1. Any value it does not recognise, such as 9 to 19
     * or a negative, maps to 0 instead of throwing.
     */
    public static int mapProtoCode(int i) {
        if (i != 0) {
            if (i == 1) {
                return 2;
            }
            if (i == 2) {
                return 3;
            }
            if (i == 3) {
                return 4;
            }
            if (i == 4) {
                return 5;
            }
            if (i == 5) {
                return 6;
            }
            if (i == 6) {
                return 7;
            }
            if (i == 7) {
                return 8;
            }
            if (i == 8) {
                return 9;
            }
            switch (i) {
                case 20:
                    return 10;
                case 21:
                    return 11;
                case 22:
                    return 12;
            }
            return 0;
        }
        return 1;
    }

    /**
     * Matches case-insensitively against full names and one-letter aliases, plus NEVER for NONE
     * and VERBOSE or V for TRACE. For example, "warn", "W" and "WARN" all give mapPriority(5) = 3.
     * Unmatched text and null (equalsIgnoreCase is false for null) fall through to mapPriority(4)
     * = 4, the code logLevelName calls INFO.
     */
    public static int parseLogLevel(String str) {
        if ("NONE".equalsIgnoreCase(str) || "NEVER".equalsIgnoreCase(str) || "N".equalsIgnoreCase(str)) {
            return mapPriority(7);
        }
        if ("ERROR".equalsIgnoreCase(str) || "E".equalsIgnoreCase(str)) {
            return mapPriority(6);
        }
        if ("WARN".equalsIgnoreCase(str) || "W".equalsIgnoreCase(str)) {
            return mapPriority(5);
        }
        if ("INFO".equalsIgnoreCase(str) || "I".equalsIgnoreCase(str)) {
            return mapPriority(4);
        }
        if ("DEBUG".equalsIgnoreCase(str) || "D".equalsIgnoreCase(str)) {
            return mapPriority(3);
        }
        if ("TRACE".equalsIgnoreCase(str) || "VERBOSE".equalsIgnoreCase(str) || "T".equalsIgnoreCase(str) || "V".equalsIgnoreCase(str)) {
            return mapPriority(2);
        }
        return mapPriority(4);
    }

    public static int[] _values() {
        return EnumValues.ordinals(12);
    }

    /**
     * Wraps listener and index together in a ListenerAdapter before handing it to the channel.
     */
    public static void attachHandler(ClusterListener listener, int index, w_2 channel) {
        channel.M(new ListenerAdapter(listener, index));
    }
}
