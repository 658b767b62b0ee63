/*
 * Obfuscated name of Gson's JsonIOException (final in Gson, so a JsonParseException of its own).
 */
package com.google.gson;

public final class q_2 extends JsonParseException {
    public q_2(String message) {
        super(message);
    }
}
