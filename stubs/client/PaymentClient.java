/*
 * Stand-in for Google Pay's PaymentsClient. A billing host: it keeps its options and takes no
 * payment.
 */
package client;

import android.app.Activity;

import payments.PaymentOptions;

public final class PaymentClient {
    public final Activity activity;
    public final PaymentOptions options;

    public PaymentClient(Activity activity, PaymentOptions options) {
        this.activity = activity;
        this.options = options;
    }
}
