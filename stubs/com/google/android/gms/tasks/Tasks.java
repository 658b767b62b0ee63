/*
 * Stand-in for Play services' Tasks: awaiting a task (also obfuscated as a) and running a callable
 * on an executor as a task.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import s5.Task;

public class Tasks {
    public static Object await(Object arg) throws Exception {
        return a((Task) arg);
    }

    public static Object call(Executor arg0, Callable arg1) {
        Task task = new Task();
        arg0.execute(() -> {
            try {
                task.complete(arg1.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    public static Object a(Task task) throws ExecutionException, InterruptedException {
        task.await();
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
