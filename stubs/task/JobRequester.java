/*
 * Stand-in for the embedded attribution tracker's job framework: the runner's attribution requests: only the members the tracker's code calls.
 */
package task;

import requests.AttributionRequest;

public interface JobRequester {

    void requestAttribution(AttributionRequest request);
}
