/*
 * Stand-in for the embedded attribution tracker's profile interface: only the members the tracker's code calls.
 */
package tracker;

import logs.LogSink;
import tracking.TrackerBase;

public interface TrackerApi extends TrackerBase, LogSink {
}
