/*
 * Stand-in for a class of the FlutterFire plugins (named FlutterFirebasePluginRegistry here): only
 * the members that the merged classes use, with plain bodies.
 */
package io.flutter.plugins.firebase.core;

import firebasecore.FirebaseApp;

public class FlutterFirebasePluginRegistry {
    public static Object getPluginConstantsForFirebaseApp(FirebaseApp arg) {
        return null;
    }
}
