/*
 * Stand-in for a class of Google Play services measurement (named e5_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;
import o5.s2_2;

public class e5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public e5_2(int arg0, s2_2 arg1) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }
}
