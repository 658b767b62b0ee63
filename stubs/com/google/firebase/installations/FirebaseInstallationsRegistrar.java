/*
 * Stand-in for a class of Firebase (named FirebaseInstallationsRegistrar here): only the members
 * that the merged classes use, with plain bodies.
 */
package com.google.firebase.installations;

import j7.c_2;

public class FirebaseInstallationsRegistrar {
    public static Object a(c_2 arg) {
        return null;
    }
}
