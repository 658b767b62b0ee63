/*
 * Stand-in for Play services' TelemetryLoggingOptions (obfuscated as s_2): c is the default.
 */
package t4;

public final class s_2 {
    public static final s_2 c = new s_2(null);
    public final String api;

    public s_2(String api) {
        this.api = api;
    }
}
