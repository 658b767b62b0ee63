/*
 * Stand-in for Schema of AndroidX (named h1_2 here): only the members that the merged classes use,
 * with plain bodies.
 */
package androidx.datastore.preferences.protobuf;

public interface h1_2 {
    void i(Object arg0, Object arg1);
}
