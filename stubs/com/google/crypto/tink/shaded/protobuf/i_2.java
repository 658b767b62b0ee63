/*
 * Stand-in for a merged library class (Tink's shaded protobuf, obfuscated as i_2). Only what the
 * first commit's files use: the int kind it is built with, kept in field a.
 */
package com.google.crypto.tink.shaded.protobuf;

public final class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }
}
