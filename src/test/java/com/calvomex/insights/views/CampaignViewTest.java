/*
 * In-app campaigns in the example host app: an event that the back-end stand-in answers with a
 * campaign shows, after the campaign's entry time, a CampaignView with the campaign's HTML; its
 * JavaScript actions come back to the stand-in as events with the campaign's ids; its links close
 * the popup or open in the browser.
 */
package com.calvomex.insights.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.WebView;

import app.campaigns.CampaignDelayTask;

import com.blink.crumblecookies.R;
import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.networkservices.responses.AddEventResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import example.ExampleHostApp;
import example.RegisteredHost;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import model.EventRecord;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHostApp.class)
public class CampaignViewTest {
    /**
     * The exact string that the first test expects the campaign's WebView to load; its button
     * calls the Android bridge.
     */
    private static final String DESIGN = "<html><body><h3>10% off today</h3><button onclick=\"Android.onButtonClick('shop')\">Shop</button></body></html>";

    @Rule
    public final RegisteredHost host = new RegisteredHost();

    @Before
    public void connect() {
        // Runs before each test, since showSeededCampaign waits for the back-end to answer the
        // posted event.
        RegisteredHost.online();
    }

    @Test
    public void seededEventShowsItsCampaignAfterTheEntryTime() throws Exception {
        Activity activity = host.activity.get();
        CampaignView dialog = showSeededCampaign(activity);

        assertTrue(dialog.isShowing());
        // The campaign is shown on the activity that posted the event, and its window spans the
        // full display width.
        assertEquals(activity, dialog.getMContext());
        assertEquals(DESIGN, shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, dialog.getWindow().getAttributes().width);
        // The view event carries the campaign's ids as strings: campaign 501 and instance 1.
        JsonObject viewed = event("Popup Viewed");
        assertEquals("501", viewed.get("campaignId").getAsString());
        assertEquals("1", viewed.get("campaignCustomerInstanceId").getAsString());
    }

    @Test
    public void javaScriptActionsReachTheStandInAsTheirEvents() throws Exception {
        CampaignView dialog = showSeededCampaign(host.activity.get());
        WebView webView = dialog.findViewById(R.id.webView);
        // The bridge object registered under the name Android, the same name that DESIGN's onclick
        // handler calls.
        JavaScriptInterface android = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("Android");

        String close = "{\"campaignId\":501,\"buttonId\":\"u-close-button\"}";
        String image = "{\"campaignId\":501,\"imageId\":\"hero\"}";
        String form = "{\"campaignId\":501,\"formId\":\"u_content_form_1\"}";
        String button = "{\"campaignId\":501,\"buttonId\":\"u_content_button_1\"}";
        // The close action dismisses the dialog; the other actions are sent after closing and must
        // still reach the back-end.
        android.onCloseWebView(close);
        assertFalse(dialog.isShowing());
        android.onImageClicked(image);
        android.onFormDataReceived(form);
        android.onButtonClick(button);

        // Each event name maps to the JSON passed in for that action, and the event's first
        // property value must be that JSON unchanged.
        Map<String, String> sent = Map.of("Close Click", close, "Image Click", image, "Form Submit", form, "Button Click", button);
        for (Map.Entry<String, String> action : sent.entrySet()) {
            JsonObject event = event(action.getKey());
            assertEquals(action.getKey(), "501", event.get("campaignId").getAsString());
            assertEquals(action.getKey(), "1", event.get("campaignCustomerInstanceId").getAsString());
            assertEquals(action.getKey(), action.getValue(),
                    event.getAsJsonArray("eventProperties").get(0).getAsJsonObject().get("value").getAsString());
        }
    }

    /** A system event's campaign (no posting contexts) goes on the application context: overlay window, links. */
    @Test
    public void systemEventCampaignShowsOverAppsAndItsLinksWork() {
        // Overlay permission is granted so the dialog can use an application overlay window on the
        // application context.
        ShadowSettings.setCanDrawOverlays(true);
        AddEventResponse response = new Gson().fromJson("{\"success\":true,\"message\":\"\",\"data\":{\"campaigns\":[{\"message\":{\"design\":\"<p>Hi</p>\"},"
                + "\"campaignId\":502,\"campaignEntryTime\":\"0\",\"campaignCustomerInstanceId\":7}]}}", AddEventResponse.class);
        // Runs the delay task at once with null contexts; with an entry time of 0 the dialog
        // appears after idling the main looper, with no clock advance.
        new CampaignDelayTask(new EventManager(), response, null, null, 6).run();
        shadowOf(Looper.getMainLooper()).idle();
        CampaignView dialog = (CampaignView) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication(), dialog.getMContext());
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, dialog.getWindow().getAttributes().type);

        WebView webView = dialog.findViewById(R.id.webView);
        JavaScriptInterface android = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("Android");
        // A link with target _blank; the WebView client then overrides loading of that URL and
        // starts a browser intent from the application with FLAG_ACTIVITY_NEW_TASK.
        android.onButtonClick("{\"linkId\":\"link_0\"}", "https://example.com/sale", "_blank");
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/sale"));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/sale", browser.getDataString());
        assertNotEquals(0, browser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // The dialog is shown again so the close URL's effect can be observed.
        dialog.show();
        // The closePopup URL is intercepted, and loading it dismisses the dialog.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "myapp://closePopup"));
        assertFalse(dialog.isShowing());
    }

    /** Posts the seeded event from the activity: no campaign until its entry time (500 ms) has passed. */
    private CampaignView showSeededCampaign(Activity activity) throws Exception {
        new EventManager().postEvent(new EventRecord("Product Viewed", Collections.singletonMap("product_id", "p-7")), activity, activity);
        // Waits for the log line written once the event's answer has been handled.
        RegisteredHost.await("the event's answer", () -> RegisteredHost.logged("Product Viewed response successfully captured"));
        // Before the entry time passes, the latest dialog is not yet a CampaignView.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CampaignView);
        // Advances the looper clock by 500 ms so the delayed show runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return (CampaignView) ShadowDialog.getLatestDialog();
    }

    private JsonObject event(String name) throws InterruptedException {
        // Waits until an event with that name arrives and returns the first one; any later events
        // with the same name are ignored.
        RegisteredHost.await(name, () -> host.backend.events().stream().anyMatch(e -> name.equals(e.get("eventName").getAsString())));
        return host.backend.events().stream().filter(e -> name.equals(e.get("eventName").getAsString())).findFirst().get();
    }
}
