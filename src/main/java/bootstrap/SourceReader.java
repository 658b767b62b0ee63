/*
 * Reads the raw metadata source that a KeyedStore is built from.
 */
package bootstrap;

public interface SourceReader {
}
