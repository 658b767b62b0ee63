/*
 * Stand-in for NativeAppLoginMethodHandler of the social-login SDK (named NativeLoginHandler
 * here): only the members that the merged classes use, with plain bodies.
 */
package login;

import android.os.Bundle;

public class NativeLoginHandler {
    public void processExtras(Bundle arg0, LoginRequest arg1) {
    }

    public void handleSuccess(Bundle arg0, LoginRequest arg1) {
    }

    public void handleFailure(LoginRequest arg0, String arg1, String arg2, String arg3) {
    }
}
