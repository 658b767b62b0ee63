/*
 * Stand-in for the Flutter firebase_core plugin's message handler for FirebaseAppHostApi: keeps
 * the api and which call it answers.
 */
package firebasecore;

public final class AppHostApiCallback {
    public final FirebaseAppHostApi api;
    public final int call;

    public AppHostApiCallback(FirebaseAppHostApi api, int call) {
        this.api = api;
        this.call = call;
    }
}
