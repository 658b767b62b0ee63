/*
 * Stand-in for ErrorReportData of the social-login SDK (named b_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package k3;

import java.io.File;

public class b_2 {
    public Object b;
    public Object c;

    public b_2(File arg) {
    }
}
