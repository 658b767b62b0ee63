/*
 * Gets the push token, stores it (firebase_token_calvomex) and registers it with the back-end
 * (device/add-device-token-app), unless the "Send Firebase Token" feature is off; a registered
 * token is marked in PrefsStore.
 */
package messaging;

import android.content.Context;
import android.util.Log;

import app.db.PrefsStore;
import app.device.DeviceInfo;

import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.networkservices.API.APICallBack;
import com.calvomex.insights.networkservices.API.APICalls;
import com.calvomex.insights.networkservices.requests.AppDeviceTokenRequest;
import com.calvomex.insights.networkservices.requests.AppPushToken;
import com.calvomex.insights.networkservices.responses.AddDeviceTokenResponse;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FcmTokenFetcher {
    private static final String TAG = "FcmTokenFetcher";
    public final Context context;
    public final int mode;

    public FcmTokenFetcher(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public void fetchToken() {
        // The feature check comes before any token request, so with the feature off nothing is
        // fetched, stored or posted, and the stored token status keeps its earlier value.
        if (!new EventManager().getFeatureStatus("Send Firebase Token")) {
            Log.v(TAG, "Send Firebase Token is disabled");
            return;
        }
        // The listener runs when the token task completes, after fetchToken has already returned.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // A failed task or a null token ends here and leaves both the stored token and its
            // status untouched.
            if (!task.isSuccessful() || task.getResult() == null) {
                Log.d(TAG, "Fetching the push token failed");
                return;
            }
            String token = task.getResult();
            // The token is stored before it is posted, so it is kept even when registration later
            // fails.
            PrefsStore.saveGenericDataString("firebase_token_calvomex", token);
            AppDeviceTokenRequest request = new AppDeviceTokenRequest(DeviceInfo.getUniqueDeviceId(context),
                    true, "android", new AppPushToken(token));
            new APICalls().postDeviceToken(new EventManager().headers(), request, new APICallBack<AddDeviceTokenResponse>() {
                @Override
                public void onSuccess(AddDeviceTokenResponse response) {
                    // Only a non-null response that reports success marks the token registered; a
                    // null response counts as a failure.
                    PrefsStore.saveAppPushTokenStatus(response != null && response.getSuccess());
                }

                @Override
                public void onError(String message) {
                    // A failed post writes false, which replaces any true left by an earlier
                    // registration.
                    PrefsStore.saveAppPushTokenStatus(false);
                }
            });
        });
    }
}
