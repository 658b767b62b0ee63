/*
 * Stand-in for a merged library class (obfuscated as w_2): Firebase messaging's helper, Tink's
 * HmacParameters.Builder and the Flutter BasicMessageChannel share the name. Only the members the
 * first commit's files use; as a message channel it only keeps its handler.
 */
package com.google.firebase.messaging;

import bootstrap.SourceParser;
import bootstrap.SourceReader;

import java.util.ArrayList;

import messaging.BinaryMessenger;

public final class w_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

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
