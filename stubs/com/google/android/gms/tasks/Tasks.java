/*
 * Stand-in for Play services' Tasks: awaiting a task (obfuscated as a).
 */
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

import s5.Task;

public final class Tasks {
    public static Object a(Task task) throws ExecutionException, InterruptedException {
        task.await();
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
