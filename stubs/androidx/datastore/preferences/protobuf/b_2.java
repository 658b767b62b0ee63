/*
 * Stand-in for AbstractMessageLite of AndroidX (named b_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package androidx.datastore.preferences.protobuf;

public class b_2 {
}
