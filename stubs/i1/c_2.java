/*
 * Stand-in for DiagnosticsCallback of AndroidX (named c_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package i1;

public interface c_2 {
    void flushLogs();

    void setResult(int arg0, Object arg1);
}
