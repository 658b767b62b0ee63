/*
 * Stand-in for CustomSignals of Firebase (named CustomSignals here): only the members that the
 * merged classes use: the builder's signals.
 */
package signals;

import java.util.Map;

import remoteconfig.CustomSignalsBuilder;

public class CustomSignals {
    public final Map signals;

    public CustomSignals(CustomSignalsBuilder arg) {
        signals = arg.signals;
    }
}
