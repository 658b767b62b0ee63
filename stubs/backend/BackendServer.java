/*
 * Stands in for the Calvomex back-end API (the service behind RetrofitClient's base URLs): a small
 * HTTP server on 127.0.0.1 serving the paths of APIMethods under /sdk-management/api/. The API key
 * in the authorization header is checked against the seed's keys (401 otherwise). Features, brand,
 * the event and attribute catalogue and the campaigns come from the seed file (stubs/backend/seed.json);
 * identities, events, attributes and push tokens it receives are recorded, and answers come from
 * that state: one customer id per device, and the seed's campaigns for an event name in the
 * record-event answer. Run: mvn -q compile exec:java -Dexec.args="<port> [seed file]" (0 = any port).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";
    private static final String PREFIX = "/sdk-management/api/";

    private final JsonObject seed;
    private final Map<String, String> customerByDevice = new HashMap<>();
    private final Map<String, String> identityByCustomer = new HashMap<>();
    private final List<JsonObject> identities = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> attributes = new ArrayList<>();
    private final List<JsonObject> tokens = new ArrayList<>();
    private int nextCustomer = 1001;
    private int nextCampaignInstance = 1;
    private HttpServer server;
    private ExecutorService exchanges;

    public BackendServer() throws IOException {
        this(Paths.get(DEFAULT_SEED));
    }

    public BackendServer(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(Paths.get(args.length > 1 ? args[1] : DEFAULT_SEED));
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Calvomex API stand-in at " + backend.baseUrl() + " (key: "
                + backend.seed.getAsJsonArray("keys").get(0).getAsString() + ")");
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public synchronized BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, this::handle);
        // Each exchange on its own thread: without an executor the JDK runs them all on its one
        // dispatcher thread, and a connection slow to send its request holds up every other one.
        exchanges = Executors.newCachedThreadPool();
        server.setExecutor(exchanges);
        server.start();
        return this;
    }

    /** Stops without holding the lock, so a request still being handled can finish. */
    public void stop() {
        HttpServer running;
        ExecutorService threads;
        synchronized (this) {
            running = server;
            threads = exchanges;
            server = null;
        }
        if (running != null) {
            running.stop(0);
            threads.shutdownNow();
        }
    }

    /** The base URL the SDK's Retrofit takes, ending in /sdk-management/api/. */
    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public String apiKey() {
        return seed.getAsJsonArray("keys").get(0).getAsString();
    }

    public synchronized String customerIdOf(String deviceId) {
        return customerByDevice.get(deviceId);
    }

    public synchronized String identityOf(String customerId) {
        return identityByCustomer.get(customerId);
    }

    /** The set-identity bodies received. */
    public synchronized List<JsonObject> identities() {
        return new ArrayList<>(identities);
    }

    /** Each event received, with its request's customerId and deviceId and its catalogue eventName added. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    /** The set-attribute bodies received. */
    public synchronized List<JsonObject> attributes() {
        return new ArrayList<>(attributes);
    }

    /** The device-token bodies received. */
    public synchronized List<JsonObject> tokens() {
        return new ArrayList<>(tokens);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(PREFIX.length());
        int status = 200;
        JsonObject answer;
        try {
            String key = exchange.getRequestHeaders().getFirst("authorization");
            if (key == null || !seed.getAsJsonArray("keys").contains(new JsonPrimitive(key))) {
                status = 401;
                answer = answer(false, "Invalid API key", null);
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject request = body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject();
                synchronized (this) {
                    answer = answer(call, request);
                }
                if (answer == null) {
                    status = 404;
                    answer = answer(false, "No such call: " + call, null);
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = answer(false, "Bad request: " + e.getMessage(), null);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String call, JsonObject request) {
        switch (call) {
            case "GET brand":
                return answer(true, "Brand verified", seed.get("brand"));
            case "GET brand-features/android":
                return answer(true, "Features", seed.get("features"));
            case "GET event":
                return answer(true, "Events", seed.get("events"));
            case "GET attribute":
                return answer(true, "Attributes", seed.get("attributes"));
            case "POST customer/set-identity":
                return answer(true, "Identity set", new JsonPrimitive(setIdentity(request)));
            case "POST v2/event/record-event":
                JsonObject campaigns = new JsonObject();
                campaigns.add("campaigns", recordEvents(request));
                return answer(true, "Events recorded", campaigns);
            case "POST attribute/set-attribute":
                recordAttribute(request);
                return answer(true, "Attribute set", message("Attribute set"));
            case "PUT device/add-device-token-app":
                text(request, "device_id");
                text(request.getAsJsonObject("app_push_token"), "token");
                tokens.add(request);
                return answer(true, "Token saved", message("Token saved"));
            default:
                return null;
        }
    }

    /** A device keeps its customer id; an identity already known moves the device to that customer. */
    private String setIdentity(JsonObject request) {
        String device = text(request, "deviceId");
        identities.add(request);
        String customer = customerByDevice.computeIfAbsent(device, d -> String.valueOf(nextCustomer++));
        if (request.has("identity") && !request.get("identity").isJsonNull()) {
            String identity = request.get("identity").getAsString();
            for (Map.Entry<String, String> known : identityByCustomer.entrySet()) {
                if (known.getValue().equals(identity)) {
                    customerByDevice.put(device, known.getKey());
                    return known.getKey();
                }
            }
            identityByCustomer.put(customer, identity);
        }
        return customer;
    }

    /** Records the batch (refused whole when an event id is not in the catalogue) and returns the campaigns its event names trigger. */
    private JsonArray recordEvents(JsonObject request) {
        String customer = text(request, "customerId");
        String device = text(request, "deviceId");
        List<JsonObject> batch = new ArrayList<>();
        for (JsonElement element : request.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject().deepCopy();
            JsonObject definition = seed.getAsJsonObject("events").getAsJsonObject(event.get("eventId").getAsString());
            if (definition == null) {
                throw new IllegalArgumentException("unknown event id " + event.get("eventId"));
            }
            event.addProperty("customerId", customer);
            event.addProperty("deviceId", device);
            event.addProperty("eventName", definition.get("name").getAsString());
            batch.add(event);
        }
        events.addAll(batch);
        JsonArray campaigns = new JsonArray();
        for (JsonObject event : batch) {
            for (JsonElement element : seed.getAsJsonArray("campaigns")) {
                JsonObject campaign = element.getAsJsonObject().deepCopy();
                if (campaign.remove("event").getAsString().equals(event.get("eventName").getAsString())) {
                    campaign.addProperty("campaignCustomerInstanceId", nextCampaignInstance++);
                    campaigns.add(campaign);
                }
            }
        }
        return campaigns;
    }

    /** Records an attribute of the catalogue; the identity attribute's value becomes the customer's identity. */
    private void recordAttribute(JsonObject request) {
        String customer = text(request, "customerId");
        JsonObject definition = seed.getAsJsonObject("attributes").getAsJsonObject(request.get("attributeId").getAsString());
        if (definition == null) {
            throw new IllegalArgumentException("unknown attribute id " + request.get("attributeId"));
        }
        attributes.add(request);
        if (definition.get("should_set_identity").getAsBoolean()) {
            identityByCustomer.put(customer, text(request, "value"));
        }
    }

    private static String text(JsonObject request, String name) {
        JsonElement value = request.get(name);
        if (value == null || value.isJsonNull()) {
            throw new IllegalArgumentException("missing " + name);
        }
        return value.getAsString();
    }

    private static JsonObject message(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("message", text);
        return data;
    }

    private static JsonObject answer(boolean success, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }
}
