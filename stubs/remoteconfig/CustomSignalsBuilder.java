/*
 * Stand-in for CustomSignals.Builder of Firebase (named CustomSignalsBuilder here): only the
 * members that the merged classes use: the signals map that its caller fills.
 */
package remoteconfig;

import java.util.HashMap;

public class CustomSignalsBuilder {
    public HashMap signals = new HashMap();

    public CustomSignalsBuilder(int arg) {
    }
}
