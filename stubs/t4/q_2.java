/*
 * Stand-in for Play services' TelemetryLoggingClient (obfuscated as q_2).
 */
package t4;

public interface q_2 {
}
