/*
 * The SDK's process-wide flags: whether the app instance is set up for API key registration
 * ("Y"/"N"), whether "App Launched" was posted, failure and event counters, the device id and the
 * delay before the launch event is queued.
 */
package state;

public final class AppState {
    public static String instanceExists = "N";
    public static boolean appLaunched;
    public static boolean recentLaunch;
    public static boolean launchCaptureDisabled;
    public static int failCount;
    public static int eventCount;
    public static String uniqueDeviceId = "";
    public static long APP_LAUNCH_TRIGGER_TIME = 3000L;
}
