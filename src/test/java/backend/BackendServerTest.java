/*
 * Shows that the back-end API stand-in serves the SDK's calls over HTTP on 127.0.0.1: an unknown
 * key is refused, set-identity gives a device a stable customer id, and an event with the seeded
 * campaign's name comes back with that campaign.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;

public class BackendServerTest {
    private final HttpClient client = HttpClient.newHttpClient();

    private HttpResponse<String> call(BackendServer backend, String method, String path, String key, String body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
                .header("Content-Type", "application/json").header("authorization", key)
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .build();
        return client.send(request, HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void servesTheSdkCalls() throws Exception {
        BackendServer backend = new BackendServer().start(0);
        try {
            String key = backend.apiKey();
            assertEquals(401, call(backend, "GET", "event", "wrong-key", null).statusCode());

            String identify = "{\"deviceId\":\"device-1\",\"os\":\"android\"}";
            String first = JsonParser.parseString(call(backend, "POST", "customer/set-identity", key, identify).body())
                    .getAsJsonObject().get("data").getAsString();
            String again = JsonParser.parseString(call(backend, "POST", "customer/set-identity", key, identify).body())
                    .getAsJsonObject().get("data").getAsString();
            assertEquals(first, again);

            String event = "{\"customerId\":\"" + first + "\",\"deviceId\":\"device-1\",\"events\":[{\"eventId\":17,"
                    + "\"eventProperties\":[{\"eventPropertyId\":1701,\"value\":\"sku-9\"}],\"sessionId\":\"s1\"}]}";
            HttpResponse<String> response = call(backend, "POST", "v2/event/record-event", key, event);
            JsonObject campaign = JsonParser.parseString(response.body()).getAsJsonObject().getAsJsonObject("data")
                    .getAsJsonArray("campaigns").get(0).getAsJsonObject();
            assertEquals(501, campaign.get("campaignId").getAsInt());
            assertTrue(campaign.getAsJsonObject("message").get("design").getAsString().startsWith("<html>"));
            assertEquals("Product Viewed", backend.events().get(0).get("eventName").getAsString());
        } finally {
            backend.stop();
        }
    }
}
