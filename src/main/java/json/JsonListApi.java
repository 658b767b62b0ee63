/*
 * A JSON array, as the logger and the parsers hand it on.
 */
package json;

public interface JsonListApi {
}
