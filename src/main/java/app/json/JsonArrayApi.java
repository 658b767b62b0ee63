/*
 * A remote config JSON array.
 */
package app.json;

public interface JsonArrayApi {
}
