/*
 * Stand-in for a merged library class (obfuscated as w_2): Firebase messaging's helper, Tink's
 * HmacParameters.Builder and the Flutter BasicMessageChannel share the name. Only the members the
 * first commit's files use; as a message channel it only keeps its handler. As the attribution
 * tracker's task manager it posts work to the main thread and leaves a scheduled task's stages
 * to the caller.
 */
package com.google.firebase.messaging;

import bootstrap.SourceParser;
import bootstrap.SourceReader;

import android.os.Handler;
import android.os.Looper;

import handles.TaskHandle;

import java.util.ArrayList;

import messaging.BinaryMessenger;

import scheduling.ScheduledTask;

public final class w_2 implements app.tasks.TaskRunner {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    /** Task manager. */
    public w_2() {
    }

    /** Runs work off the caller, on the main thread here. */
    public void I(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Runs work on the main thread. */
    public void J(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Wraps a scheduled task's stage. */
    public TaskHandle R(Runnable runnable) {
        return new TaskHandle(runnable);
    }

    /** A scheduled task is posted. */
    public void A(ScheduledTask task) {
    }

    /** A scheduled task is done or cancelled. */
    public void z(ScheduledTask task) {
    }

    /** A scheduled task's work threw. */
    public void B(Thread thread, Throwable error) {
    }

    /** A builder of the given kind; it starts with an empty list in c. */
    public w_2(int kind) {
        this.c = new ArrayList<>();
    }

    /** Metadata bootstrap: the reader, the parser and the store it fills. */
    public w_2(SourceReader reader, SourceParser parser, app.keystore.KeyStore store) {
        this.a = reader;
        this.b = parser;
        this.c = store;
    }

    /** Message channel: messenger, channel name, codec and task queue. */
    public w_2(BinaryMessenger messenger, String name, Object codec, Object taskQueue) {
        this.a = messenger;
        this.b = name;
        this.c = codec;
        this.d = taskQueue;
    }

    /** Builds Tink's HmacParameters from the fields set. */
    public j6.l_2 h() throws java.security.GeneralSecurityException {
        return null;
    }

    /** Sends a message on the channel; without the engine nothing receives it. */
    public void K(Object message, Object reply) {
    }

    /** Sets the channel's message handler. */
    public void M(Object handler) {
        this.d = handler;
    }
}
