/*
 * Stand-in for the Flutter firebase_core plugin's pigeon host API; no member is called.
 */
package firebasecore;

public interface FirebaseCoreHostApi {
}
