/*
 * Stand-in for Play services' MethodInvocation (obfuscated as m_2).
 */
package t4;

public final class m_2 {
    public m_2(int method, int result, int connectionResult, long start, long end, String callingModule,
            String callingEntryPoint, int serviceId, int latency) {
    }
}
