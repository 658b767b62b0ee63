/*
 * Parses the raw metadata source into records.
 */
package bootstrap;

public interface SourceParser {
}
