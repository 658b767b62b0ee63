/*
 * Stand-in for a class of Firebase (named AbtRegistrar here): only the members that the merged
 * classes use, with plain bodies.
 */
package com.google.firebase.abt.component;

import j7.c_2;

public class AbtRegistrar {
    public static Object a(c_2 arg) {
        return null;
    }
}
