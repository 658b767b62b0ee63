/*
 * Stand-in for ObjectParser of Firebase (named b_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package h7;

import android.util.JsonReader;
import java.io.IOException;

public interface b_2 {
    Object d(JsonReader arg) throws IOException;
}
