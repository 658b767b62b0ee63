/*
 * Tests the remote config value classes: DelayConfig's retry delays, EndpointConfig built from
 * JSON, and RetryConfig's timeout and JSON form. The config gives times in seconds and the tests
 * check the milliseconds the classes return. Blank or missing endpoints are expected to become
 * Uri.EMPTY, never null.
 */
package app.config2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.net.Uri;

import app.json.JsonArray;
import app.json.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void retryDelaysDefaultAndParsedSecondsToMillis() throws Exception {
        // With no parsed array, the four default retry delays are used.
        assertArrayEquals(new long[]{7000, 30000, 300000, 1800000}, new DelayConfig().getRetryDelays());

        JsonArray parsed = new JsonArray(new JSONArray("[1.5, \"x\", \"2\", 0.0004]"));
        DelayConfig config = new DelayConfig(10.0, 0.0, new EndpointConfig(), parsed);
        // 1.5 seconds gives 1500, the text "x" is dropped, the text "2" gives 2000, and 0.0004
        // seconds (0.4 ms) is kept as 0, so three delays remain out of four entries.
        assertArrayEquals(new long[]{1500, 2000, 0}, config.getRetryDelays());

        DelayConfig noNumbers = new DelayConfig(10.0, 0.0, new EndpointConfig(), new JsonArray(new JSONArray("[\"x\"]")));
        // An array with no usable number falls back to the four defaults rather than giving an
        // empty array.
        assertEquals(4, noNumbers.getRetryDelays().length);
    }

    @Test
    public void endpointsFromJsonFallBackToEmpty() throws Exception {
        // When both spellings are present the camelCase key wins, and a whitespace-only event URL
        // counts as absent.
        JSONObject json = new JSONObject()
                .put("init", "https://init.example/v1")
                .put("identityLink", "https://link.example")
                .put("identity_link", "https://ignored.example")
                .put("event", "  ")
                .put("event_by_name", new JSONObject().put("purchase", "https://buy.example"));
        EndpointConfig endpoints = EndpointConfig.fromJson(new JsonObject(json));

        assertEquals(Uri.parse("https://init.example/v1"), endpoints.init);
        assertEquals(Uri.parse("https://link.example"), endpoints.identityLink);
        assertEquals(Uri.EMPTY, endpoints.install);
        assertEquals(Uri.EMPTY, endpoints.event);
        assertEquals("https://buy.example", endpoints.eventByName.getString("purchase", ""));

        // An empty object still gives Uri.EMPTY for every endpoint and a non-null per-name map.
        EndpointConfig empty = EndpointConfig.fromJson(JsonObject.create());
        assertEquals(Uri.EMPTY, empty.sessionEnd);
        assertNotNull(empty.eventByName);
    }

    @Test
    public void retryConfigTimeoutAndJson() throws Exception {
        RetryConfig defaults = new RetryConfig(2);
        assertEquals(1, defaults.getRetries());
        assertEquals(10000L, defaults.getTimeoutMillis());

        // toJson writes back the seconds as given, and the other values under their JSON keys.
        JSONObject json = new RetryConfig(false, 3, 0.5, 2.25, 0).toJson().object;
        assertFalse(json.getBoolean("enabled"));
        assertEquals(3, json.getInt("retries"));
        assertEquals(0.5, json.getDouble("retry_wait"), 0.0);
        assertEquals(2.25, json.getDouble("timeout"), 0.0);
        // A timeout of 2.25 seconds gives 2250 ms.
        assertEquals(2250L, new RetryConfig(true, 1, 1.0, 2.25, 1).getTimeoutMillis());
    }
}
