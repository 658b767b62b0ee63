/*
 * Stand-in for Play services' TelemetryLoggingClient implementation (obfuscated as c_2): e logs
 * telemetry; nothing is sent.
 */
package v4;

import android.content.Context;

public final class c_2 implements t4.q_2 {
    public c_2(Context context, t4.s_2 options) {
    }

    public s5.u_2 e(t4.p_2 telemetry) {
        return new s5.u_2();
    }
}
