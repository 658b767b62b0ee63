/*
 * Stand-in for the embedded attribution tracker's attribution result: only the members the tracker's code calls.
 */
package attribution;

public final class AttributionResult {
}
