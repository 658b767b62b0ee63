/*
 * Stand-in for the Flutter firebase_core plugin's pigeon app host API; no member is called.
 */
package firebasecore;

public interface FirebaseAppHostApi {
}
