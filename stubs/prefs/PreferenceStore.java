/*
 * Stand-in for a Play services preference store: its shared preferences.
 */
package prefs;

import android.content.SharedPreferences;

public interface PreferenceStore {
    SharedPreferences getPreferences();
}
