/*
 * Holds retry settings: an enabled flag, a retry count, a wait and a timeout in seconds, plus a
 * mode number. getTimeoutMillis and toJson switch on mode, but every branch, the default included,
 * does the same work, so mode changes neither result.
 */
package app.config2;

import app.json.JsonObject;
import util.TimeUtil;

public final class RetryConfig {

    // ====== CONFIG ======

    public final boolean enabled;

    public final int retries;

    public final double retryWait;

    public final double timeout;

    public final int mode;

    // ====== CREATION ======

    public RetryConfig(int mode) {
         // Defaults are enabled, one retry, a 1.0 wait and a 10.0 timeout; only the mode comes
         // from the caller.
         this.mode = mode;
         this.enabled = true;

         this.retries = 1;
         this.retryWait = 1.0;
         this.timeout = 10.0;
     }

    public RetryConfig(boolean enabled, int retries, double retryWait, double timeout, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.retries = retries;
        this.retryWait = retryWait;
        this.timeout = timeout;
    }

    // ====== FUNCTIONS ======

    public final int getRetries() {
        // Returns the stored count as is; nothing keeps it non-negative.
        return this.retries;
    }

    public final long getTimeoutMillis() {
        switch (mode) {
            case 0:
                // Timeout is kept in seconds as a double and converted to a long millisecond value
                // by TimeUtil.secondsToMillis.
                return TimeUtil.secondsToMillis(this.timeout);
            case 1:
                return TimeUtil.secondsToMillis(this.timeout);
            default:
                return TimeUtil.secondsToMillis(this.timeout);
        }
    }

    /**
     * Writes the four settings under the keys enabled, retries, retry_wait and timeout; mode is
     * not written, so it cannot be read back from this JSON.
     */
    public final JsonObject toJson() {
        switch (this.mode) {
            case 0: {
                JsonObject json = JsonObject.create();
                json.setBoolean("enabled", this.enabled);
                // setInt and setDouble take the value first and the key second, the reverse of
                // setBoolean.
                json.setInt(this.retries, "retries");
                json.setDouble(this.retryWait, "retry_wait");
                json.setDouble(this.timeout, "timeout");
                return json;
            }
            case 1: {
                JsonObject json = JsonObject.create();
                json.setBoolean("enabled", this.enabled);
                json.setInt(this.retries, "retries");
                json.setDouble(this.retryWait, "retry_wait");
                json.setDouble(this.timeout, "timeout");
                return json;
            }
            default: {
                JsonObject json = JsonObject.create();
                json.setBoolean("enabled", this.enabled);
                json.setInt(this.retries, "retries");
                json.setDouble(this.retryWait, "retry_wait");
                json.setDouble(this.timeout, "timeout");
                return json;
            }
        }
    }
}
