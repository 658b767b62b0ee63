/*
 * Stand-in for ExtensionRegistryLite of Tink (named t_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package com.google.crypto.tink.shaded.protobuf;

public class t_2 {
    public static t_2 a() {
        return null;
    }
}
