/*
 * Stand-in for CustomSignals.Builder of Firebase (named CustomSignalsBuilder here): only the
 * members that the merged classes use, with plain bodies.
 */
package remoteconfig;

import java.util.HashMap;

public class CustomSignalsBuilder {
    public HashMap signals;

    public CustomSignalsBuilder(int arg) {
    }
}
