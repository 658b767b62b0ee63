/*
 * Stand-in for ConfigurationContentLoader of Google Play services measurement (named s4_2 here):
 * only the members that the merged classes use, with plain bodies.
 */
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class s4_2 {
    public ContentResolver a;
    public Uri b;
    public static String[] i;
}
