/*
 * Stand-in for the embedded attribution tracker's attribution listener: only the members the tracker's code calls.
 */
package attribution;

public interface AttributionListener {

    void onAttribution(AttributionResult result);
}
