/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a datapoint source: only the members the tracker's code calls.
 */
package datapoints;

public interface DatapointSource {
}
