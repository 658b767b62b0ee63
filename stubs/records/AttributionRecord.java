/*
 * Stand-in for the embedded attribution tracker's attribution record: only the members the tracker's code calls.
 */
package records;

public final class AttributionRecord {
}
