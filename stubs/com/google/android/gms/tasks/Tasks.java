/*
 * Stand-in for Play services' Tasks: awaiting a task (also obfuscated as a); without the host the
 * merged classes' await and call answer null.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import s5.Task;

public class Tasks {
    public static Object await(Object arg) throws Exception {
        return null;
    }

    public static Object call(Executor arg0, Callable arg1) {
        return null;
    }

    public static Object a(Task task) throws ExecutionException, InterruptedException {
        task.await();
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
