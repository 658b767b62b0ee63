/*
 * Read access to a remote config JSON object.
 */
package app.json;

public interface JsonObjectApi {

    String getString(String key, String fallback);

    /** With createIfMissing, a key that holds no object gives an empty one instead of null. */
    JsonObjectApi getJsonObject(String key, boolean createIfMissing);
}
