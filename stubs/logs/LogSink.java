/*
 * Stand-in for the embedded attribution tracker's job framework: the sink a job context hands on as a datapoint source: only the members the tracker's code calls.
 */
package logs;

import datapoints.DatapointSource;

public interface LogSink extends DatapointSource {
}
