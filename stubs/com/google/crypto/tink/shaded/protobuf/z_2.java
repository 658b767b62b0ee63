/*
 * Stand-in for GeneratedMessageLite.Builder of Tink (named z_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package com.google.crypto.tink.shaded.protobuf;

public class z_2 {
    public Object b;

    public void g() {
    }

    public Object c() {
        return null;
    }
}
