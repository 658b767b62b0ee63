/*
 * Stand-in for the embedded attribution tracker's instant app deeplink: only the members the tracker's code calls.
 */
package instantapp;

import json.JsonObject;

import org.json.JSONException;

public final class InstantAppDeeplink {
    public final long timeSeconds;
    public final String deviceId;
    public final String path;
    public final String originalPath;

    public InstantAppDeeplink(long timeSeconds, String deviceId, String path, String originalPath) {
        this.timeSeconds = timeSeconds;
        this.deviceId = deviceId;
        this.path = path;
        this.originalPath = originalPath;
    }

    public JsonObject toJson() {
        JsonObject json = JsonObject.create();
        try {
            json.object.put("time", timeSeconds).put("device_id", deviceId).put("path", path).putOpt("original_path", originalPath);
        } catch (JSONException ignore) {
        }
        return json;
    }
}
