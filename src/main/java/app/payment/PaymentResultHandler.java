/*
 * Turns the activity result of the payment request, with request code 991, into at most one call
 * on a stored ResultListener. It also builds a PaymentClient for the activity from a JSON
 * environment setting. The listener field must be set before a result arrives: when it is null,
 * the outcome is dropped but the result is still reported as handled.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import channel.ActivityResultHandler;
import channel.ResultListener;

import client.PaymentClient;

import options.EnvironmentOptions;

import parcel.ParcelHelper;

import payments.PaymentOptions;
import payments.PaymentResult;
import payments.ResolutionCodes;

public final class PaymentResultHandler
        implements ActivityResultHandler {

    public final Activity activity;

    public ResultListener listener;

    public PaymentResultHandler(Activity activity) {
        this.activity = activity;
    }

    // Public Overridden Instance Methods

    @Override
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        /*
            Requests other than the payment request are reported as unhandled.
         */
        if (requestCode != 991) {
            // False tells the caller that this result was not consumed here.
            return false;
        }

        /*
            Process result code.
         */
        final ResultListener listener;

        // RESULT_OK with null data returns true without calling the listener.
        if (resultCode == Activity.RESULT_OK) {
            /*
                Successfully finished.
             */
            if (data != null) {
                // The payment data extra is read with the PaymentResult creator; a null return
                // leads to error code "8" instead of success.
                final PaymentResult paymentData = (PaymentResult) ParcelHelper.readFromIntent(data, "com.google.android.gms.wallet.PaymentData", PaymentResult.CREATOR);

                if (paymentData != null) {
                    if ((listener = this.listener) != null) {
                        final String paymentInformation = paymentData.information;
                        listener.onSuccess(paymentInformation);
                    }
                } else if ((listener = this.listener) != null) {
                    listener.onError("8", "Unexpected empty result data.");
                }
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            /*
                User canceled.
             */
            if ((listener = this.listener) != null) {
                listener.onError("paymentCanceled", "User canceled payment authorization");
            }

        } else if (resultCode == 1) {
            /*
                An error occurred.
             */
            final int errorResultCode = ResolutionCodes.resultError;

            // Retrieves the status from result data
            final Status status = (data != null) ? (Status) data.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status") : null;

            // A result code of 1 without a Status extra is still reported as handled, and nobody
            // is notified.
            if (status != null) {
                String message = status.b;

                if ((listener = this.listener) != null) {

                    // The numeric status code is turned into the error code string, for example 10
                    // becomes "10", and the message is passed through.
                    listener.onError(String.valueOf(status.a), message);
                }
            }
        } else {
            /*
                Other result codes are reported as unhandled.
             */
            return false;
        }

        /*
            Return as handled.
         */
        return true;
    }

    @SuppressWarnings("SpellCheckingInspection")
    public final PaymentClient buildConfig(final JSONObject info)
            throws JSONException
    {
        // A missing key makes JSONObject.get throw JSONException, and a value that is not a String
        // throws ClassCastException.
        final String rawEnvironment = (String) (info.get("environment"));
        String lowerCase;

        if (rawEnvironment != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "TEST"
            // matches "test" on every device.
            final Locale root = Locale.ROOT;
            lowerCase = rawEnvironment.toLowerCase(root);
        } else {
            lowerCase = null;
        }

        // Example: "Production" lowercases to "production" and maps to 1, "test" maps to 3, and
        // any other value throws before a client is built.
        int rawEnvironmentForWalletConstants = -1;
        if (Intrinsics.areEqual(lowerCase, "test")) {
            rawEnvironmentForWalletConstants = 3;
        } else if (Intrinsics.areEqual(lowerCase, "production")) {
            rawEnvironmentForWalletConstants = 1;
        } else {
            throw new IllegalArgumentException("Environment must be one of TEST or PRODUCTION");
        }

        EnvironmentOptions googleEnvironment = new EnvironmentOptions();

        int validatedEnvironment = 0;

        // The switches copy a value from 0 to 3 unchanged; any other value would stay 0 after the
        // first switch.
        switch(rawEnvironmentForWalletConstants) {
            case 3:
                validatedEnvironment = 3;
                break;
            case 2:
                validatedEnvironment = 2;
                break;
            case 1:
                validatedEnvironment = 1;
                break;
            case 0:
                validatedEnvironment = 0;
                break;
        }
        switch (validatedEnvironment) {
            case 0:
            case 1:
            case 2:
            case 3:
                googleEnvironment.environment = validatedEnvironment;
                // The value is stored on EnvironmentOptions, wrapped in PaymentOptions, and bound
                // to the activity in a new PaymentClient on each call.
                final PaymentOptions googleEnvironmentFinal = new PaymentOptions(googleEnvironment);
                final PaymentClient paymentConfig = new PaymentClient(this.activity, googleEnvironmentFinal);
                return paymentConfig;

        }
        String template = String.format(Locale.US, "Invalid environment value %d", validatedEnvironment);
        throw new IllegalArgumentException(template);
    }
}
