/*
 * Stand-in for a class of Google Play services tasks (named Tasks here): only the members that the
 * merged classes use, with plain bodies.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Tasks {
    public static Object await(Object arg) throws Exception {
        return null;
    }

    public static Object call(Executor arg0, Callable arg1) {
        return null;
    }
}
