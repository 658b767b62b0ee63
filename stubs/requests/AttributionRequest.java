/*
 * Stand-in for the embedded attribution tracker's attribution request: only the members the tracker's code calls.
 */
package requests;

import attribution.AttributionListener;

public final class AttributionRequest {
    public final AttributionListener listener;

    public AttributionRequest(AttributionListener listener) {
        this.listener = listener;
    }
}
