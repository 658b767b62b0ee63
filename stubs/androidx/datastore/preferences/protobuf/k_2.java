/*
 * Stand-in for ByteString of AndroidX (named k_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package androidx.datastore.preferences.protobuf;

public class k_2 {
}
