/*
 * Stand-in for PigeonInitializeResponse of the FlutterFire plugins (named InitializeResponse
 * here): only the members that the merged classes use, with plain bodies.
 */
package coreplugin;

import java.util.Map;

public class InitializeResponse {
    public String name;
    public PigeonOptions options;
    public Boolean isAutomaticDataCollectionEnabled;
    public Map pluginConstants;

    public InitializeResponse() {
    }
}
