/*
 * Stand-in for the Flutter firebase_core plugin's message handler for FirebaseCoreHostApi: keeps
 * the api and which call it answers.
 */
package firebasecore;

public final class CoreHostApiCallback {
    public final FirebaseCoreHostApi api;
    public final int call;

    public CoreHostApiCallback(FirebaseCoreHostApi api, int call) {
        this.api = api;
        this.call = call;
    }
}
