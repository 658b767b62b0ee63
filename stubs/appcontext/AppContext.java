/*
 * Stand-in for the Flutter firebase_messaging plugin's context holder: the application context.
 */
package appcontext;

import android.content.Context;

public final class AppContext {
    public static Context context;
}
