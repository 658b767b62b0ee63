/*
 * Groups the service URIs, one per request kind, with a JSON object kept under eventByName. The
 * no-argument constructor sets every URI to Uri.EMPTY and eventByName to a new empty JSON object.
 * fromJson builds an instance from a JSON object by reading one key per field and passing the
 * results to the full constructor in field order.
 */
package app.config2;

import android.net.Uri;
import app.json.JsonObject;
import app.json.JsonObjectApi;
import app.util.TypeUtil;

public final class EndpointConfig {

    // ====== CONFIG ======

    public final Uri init;
    public final Uri install;
    public final Uri getAttribution;
    public final Uri update;
    public final Uri identityLink;
    public final Uri smartlink;
    public final Uri pushTokenAdd;
    public final Uri pushTokenRemove;
    public final Uri session;
    public final Uri sessionBegin;
    public final Uri sessionEnd;
    public final Uri event;
    /**
     * Kept as raw JSON rather than converted into URIs; fromJson takes it from the "event_by_name"
     * key.
     */
    public final JsonObjectApi eventByName;

    public EndpointConfig() {
        this.init = Uri.EMPTY;
        this.install = Uri.EMPTY;
        this.getAttribution = Uri.EMPTY;
        this.update = Uri.EMPTY;
        this.identityLink = Uri.EMPTY;
        this.smartlink = Uri.EMPTY;
        this.pushTokenAdd = Uri.EMPTY;
        this.pushTokenRemove = Uri.EMPTY;
        this.session = Uri.EMPTY;
        this.sessionBegin = Uri.EMPTY;
        this.sessionEnd = Uri.EMPTY;
        this.event = Uri.EMPTY;
        this.eventByName = JsonObject.create();
    }

    /**
     * Stores each argument as given, with no null checks or defaults, so a null passed here stays
     * null in its field.
     */
    public EndpointConfig(Uri init, Uri install, Uri getAttribution, Uri update, Uri identityLink, Uri smartlink, Uri pushTokenAdd, Uri pushTokenRemove, Uri session, Uri sessionBegin, Uri sessionEnd, Uri event, JsonObjectApi eventByName) {
        this.init = init;
        this.install = install;
        this.getAttribution = getAttribution;
        this.update = update;
        this.identityLink = identityLink;
        this.smartlink = smartlink;
        this.pushTokenAdd = pushTokenAdd;
        this.pushTokenRemove = pushTokenRemove;
        this.session = session;
        this.sessionBegin = sessionBegin;
        this.sessionEnd = sessionEnd;
        this.event = event;
        this.eventByName = eventByName;
    }

    /**
     * Each URI key is read with "" as its default and passed to TypeUtil.optUri with Uri.EMPTY as
     * the fallback value.
     */
    public static EndpointConfig fromJson(JsonObjectApi json) {
        Uri init = TypeUtil.optUri(json.getString("init", ""), Uri.EMPTY);
        Uri install = TypeUtil.optUri(json.getString("install", ""), Uri.EMPTY);
        Uri getAttribution = TypeUtil.optUri(json.getString("get_attribution", ""), Uri.EMPTY);
        Uri update = TypeUtil.optUri(json.getString("update", ""), Uri.EMPTY);
        // This key is camelCase, unlike the snake_case keys around it, so JSON sources must spell
        // it exactly "identityLink".
        Uri identityLink = TypeUtil.optUri(json.getString("identityLink", ""), Uri.EMPTY);
        Uri smartlink = TypeUtil.optUri(json.getString("smartlink", ""), Uri.EMPTY);
        Uri pushTokenAdd = TypeUtil.optUri(json.getString("push_token_add", ""), Uri.EMPTY);
        Uri pushTokenRemove = TypeUtil.optUri(json.getString("push_token_remove", ""), Uri.EMPTY);
        Uri session = TypeUtil.optUri(json.getString("session", ""), Uri.EMPTY);
        Uri sessionBegin = TypeUtil.optUri(json.getString("session_begin", ""), Uri.EMPTY);
        Uri sessionEnd = TypeUtil.optUri(json.getString("session_end", ""), Uri.EMPTY);
        Uri event = TypeUtil.optUri(json.getString("event", ""), Uri.EMPTY);
        // Unlike the URI fields, this value is passed through as a JSON object with no conversion.
        JsonObjectApi eventByName = json.getJsonObject("event_by_name", true);

        return new EndpointConfig(init, install, getAttribution, update, identityLink, smartlink, pushTokenAdd, pushTokenRemove, session, sessionBegin, sessionEnd, event, eventByName);
    }
}
