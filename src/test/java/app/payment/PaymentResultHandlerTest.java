/*
 * Checks how PaymentResultHandler turns activity results into ResultListener calls, and how
 * buildConfig maps an environment name to an option value. Successful results carry a
 * PaymentResult as a parceled byte array built by marshall().
 */
package app.payment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import channel.ResultListener;
import payments.PaymentResult;

@RunWith(RobolectricTestRunner.class)
public class PaymentResultHandlerTest {

    /**
     * Writes the result into a Parcel and returns its raw bytes, recycling the parcel once they
     * are copied out.
     */
    private static byte[] marshall(PaymentResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void paymentResultsAreRoutedToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PaymentResultHandler handler = new PaymentResultHandler(activity);
        List<String> calls = new ArrayList<>();
        handler.listener = new ResultListener() {
            @Override
            public void onSuccess(Object result) {
                calls.add("success " + result);
            }

            @Override
            public void onError(String code, String message) {
                calls.add(code + " " + message);
            }
        };
        Intent paid = new Intent().putExtra("com.google.android.gms.wallet.PaymentData",
                marshall(new PaymentResult("{\"token\":\"t1\"}")));

        // Request code 990 is not handled, so the call returns false and notifies nobody. Code 991
        // is claimed in every case below except result code 2.
        assertFalse(handler.handleActivityResult(990, Activity.RESULT_OK, paid));
        assertTrue(handler.handleActivityResult(991, Activity.RESULT_OK, paid));
        // An OK result without payment data reports error 8 with the empty-data message.
        assertTrue(handler.handleActivityResult(991, Activity.RESULT_OK, new Intent()));
        // A cancel reports paymentCanceled even when the intent is null.
        assertTrue(handler.handleActivityResult(991, Activity.RESULT_CANCELED, null));
        // Result code 1 forwards the status code and message from the status extra; a null message
        // shows up as "13 null" only because the listener joins the two into one string.
        assertTrue(handler.handleActivityResult(991, 1, new Intent().putExtra(
                "com.google.android.gms.common.api.AutoResolveHelper.status", new Status(7, "Network error"))));
        assertTrue(handler.handleActivityResult(991, 1, new Intent().putExtra(
                "com.google.android.gms.common.api.AutoResolveHelper.status", new Status(13, null))));
        // Result code 2 is not handled: the call returns false and no listener method runs.
        assertFalse(handler.handleActivityResult(991, 2, null));

        assertEquals(asList("success {\"token\":\"t1\"}", "8 Unexpected empty result data.",
                "paymentCanceled User canceled payment authorization", "7 Network error", "13 null"), calls);
    }

    @Test
    public void buildConfigMapsTheEnvironment() throws Exception {
        PaymentResultHandler handler = new PaymentResultHandler(Robolectric.buildActivity(Activity.class).get());

        // TEST maps to 3 and Production to 1, while an unknown name such as "sandbox" throws
        // IllegalArgumentException.
        assertEquals(3, handler.buildConfig(new JSONObject("{\"environment\":\"TEST\"}")).options.environment);
        assertEquals(1, handler.buildConfig(new JSONObject("{\"environment\":\"Production\"}")).options.environment);
        assertThrows(IllegalArgumentException.class,
                () -> handler.buildConfig(new JSONObject("{\"environment\":\"sandbox\"}")));
    }
}
