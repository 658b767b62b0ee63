/*
 * Stand-in for a class of the FlutterFire plugins (perhaps PigeonInitializeResponse.Builder,
 * merged) (named ResponseFields here): only the members that the merged classes use, with plain
 * bodies.
 */
package com.google.firebase.messaging;

import java.util.Map;

public class ResponseFields {
    public Object appName;
    public Object appOptions;
    public Object collectionEnabled;
    public Map constants;

    public ResponseFields() {
    }
}
