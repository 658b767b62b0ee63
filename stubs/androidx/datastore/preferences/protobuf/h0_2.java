/*
 * Stand-in for Internal of AndroidX (named h0_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;

public class h0_2 {
    public static Charset a;
}
