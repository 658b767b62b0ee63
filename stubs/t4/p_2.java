/*
 * Stand-in for Play services' TelemetryData (obfuscated as p_2): a code and method invocations.
 */
package t4;

import java.util.List;

public final class p_2 {
    public final int code;
    public final List<m_2> invocations;

    public p_2(int code, List<m_2> invocations) {
        this.code = code;
        this.invocations = invocations;
    }
}
