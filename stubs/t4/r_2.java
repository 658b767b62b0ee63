/*
 * Stand-in for Play services' TelemetryLoggingOptions.Builder (obfuscated as r_2): a is the API name.
 */
package t4;

public final class r_2 {
    public String a;
}
