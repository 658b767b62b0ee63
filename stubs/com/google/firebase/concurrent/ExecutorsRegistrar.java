/*
 * Stand-in for a class of Firebase (named ExecutorsRegistrar here): only the members that the
 * merged classes use: three executors, each made on first use.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import x6.n_2;

public class ExecutorsRegistrar {
    public static n_2 a = new n_2(Executors::newCachedThreadPool);
    public static n_2 b = new n_2(Executors::newCachedThreadPool);
    public static n_2 c = new n_2(Executors::newCachedThreadPool);
}
