/*
 * Stand-in for a class of the FlutterFire plugins (named FlutterFirebasePluginRegistry here): only
 * the members that the merged classes use: with no plugin registered, an app's plugin constants
 * are a completed task of an empty map.
 */
package io.flutter.plugins.firebase.core;

import firebasecore.FirebaseApp;

import java.util.HashMap;

import s5.Task;

public class FlutterFirebasePluginRegistry {
    public static Object getPluginConstantsForFirebaseApp(FirebaseApp arg) {
        Task constants = new Task();
        constants.complete(new HashMap(), null);
        return constants;
    }
}
