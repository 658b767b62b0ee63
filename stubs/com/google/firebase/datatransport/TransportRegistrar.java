/*
 * Stand-in for a class of Firebase (named TransportRegistrar here): only the members that the
 * merged classes use, with plain bodies.
 */
package com.google.firebase.datatransport;

import j7.c_2;

public class TransportRegistrar {
    public static Object a(c_2 arg) {
        return null;
    }

    public static Object b(c_2 arg) {
        return null;
    }

    public static Object c(c_2 arg) {
        return null;
    }
}
