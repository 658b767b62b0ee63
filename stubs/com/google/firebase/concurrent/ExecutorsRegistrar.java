/*
 * Stand-in for a class of Firebase (named ExecutorsRegistrar here): only the members that the
 * merged classes use, with plain bodies.
 */
package com.google.firebase.concurrent;

import x6.n_2;

public class ExecutorsRegistrar {
    public static n_2 a;
    public static n_2 b;
    public static n_2 c;
}
