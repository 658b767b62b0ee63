/*
 * Stand-in for CustomTabLoginMethodHandler of the social-login SDK (named CustomTabLoginHandler
 * here): only the members that the merged classes use, with plain bodies.
 */
package login;

import android.os.Bundle;
import sdk.SdkException;

public class CustomTabLoginHandler {
    public void processResult(Bundle arg0, LoginRequest arg1) {
    }

    public void completeLogin(LoginRequest arg0, Bundle arg1, SdkException arg2) {
    }
}
