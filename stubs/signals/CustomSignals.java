/*
 * Stand-in for CustomSignals of Firebase (named CustomSignals here): only the members that the
 * merged classes use, with plain bodies.
 */
package signals;

import remoteconfig.CustomSignalsBuilder;

public class CustomSignals {
    public CustomSignals(CustomSignalsBuilder arg) {
    }
}
