/*
 * Stand-in for the embedded attribution tracker's job executor, as the job context holds it: only the members the tracker's code calls.
 */
package executor;

import payloads.PayloadApi;

public interface JobExecutor extends PayloadApi {
}
