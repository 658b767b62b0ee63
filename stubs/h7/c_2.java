/*
 * Stand-in for CrashlyticsReportJsonTransform of Firebase (named c_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package h7;

import android.util.JsonReader;
import java.io.IOException;
import l7.a_2;

public class c_2 {
    public static a_2 a;

    public static Object e(JsonReader arg) throws IOException {
        return null;
    }
}
