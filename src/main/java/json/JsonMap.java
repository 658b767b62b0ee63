/*
 * A JSON object that can print itself for the log.
 */
package json;

public interface JsonMap {

    String toLogString();
}
