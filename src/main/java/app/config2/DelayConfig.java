/*
 * Holds delay settings, an endpoint set and a JSON array of delay values, and turns that array
 * into retry delays. getRetryDelays reads the array entry by entry under a lock on it, keeps the
 * numeric entries in order, falls back to a fixed four-value list when none remain, and scales
 * each value by 1000 with rounding into a long.
 */
package app.config2;

import app.json.JsonArray;
import app.json.JsonArrayApi;
import app.util.TypeUtil;
import java.util.ArrayList;

public final class DelayConfig {

    // ====== CONFIG ======

    public final double interval;
    public final double jitter;

    public final EndpointConfig endpoints;
    public final JsonArrayApi store;

    public DelayConfig() {
        this.interval = 10.0;
        this.jitter = 0.0;

        this.endpoints = new EndpointConfig();
        this.store = JsonArray.create();
    }

    public DelayConfig(double interval, double jitter, EndpointConfig endpoints, JsonArrayApi store) {
        this.interval = interval;
        this.jitter = jitter;
        this.endpoints = endpoints;
        this.store = store;
    }

    public final long[] getRetryDelays() {
        ArrayList<Double> delays = new ArrayList<>();
        int i = 0;

        // The store must really be a JsonArray, since it is cast on each pass; entries for which
        // TypeUtil.optDouble returns null are skipped, so the result can be shorter than the
        // array.
        for (; ((JsonArray) this.store).length() > i; ++i) {
            JsonArray array = (JsonArray) this.store;
            Double delay;
            synchronized (array) {
                delay = TypeUtil.optDouble(array.get(i), null);
            }
            if (delay != null) {
                delays.add(delay);
            }
        }

        double[] raw;
        // An empty store, or one with no usable entry, yields the four defaults, so 7.0 becomes
        // 7000.
        if (delays.isEmpty()) {
            raw = new double[]{7.0, 30.0, 300.0, 1800.0};
        } else {
            int size = delays.size();
            raw = new double[size];
            for (int j = 0; j < size; ++j) {
                Double value = delays.get(j);
                raw[j] = value != null ? value.doubleValue() : 0.0;
            }
        }

        int len = raw.length;
        long[] out = new long[len];

        for(i = 0; i < len; ++i) {
            // Math.round rounds half up, so 1.2345 becomes 1234.5 and then 1235.
            out[i] = Math.round(raw[i] * 1000.0);
        }

        return out;
    }
}
