/*
 * Stand-in for a class of Firebase (named FirebaseSessionsRegistrar here): only the members that
 * the merged classes use, with plain bodies.
 */
package com.google.firebase.sessions;

import j7.c_2;

public class FirebaseSessionsRegistrar {
    public static Object a(c_2 arg) {
        return null;
    }

    public static Object b(c_2 arg) {
        return null;
    }
}
