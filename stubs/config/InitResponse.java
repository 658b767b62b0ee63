/*
 * Stand-in for the embedded attribution tracker's init response: only the members the tracker's code calls.
 */
package config;

public final class InitResponse {
    public InitConfig config = new InitConfig();
}
