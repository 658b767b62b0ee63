/*
 * Stand-in for ConfigContainer of Firebase (named ConfigContainer here): only the members that the
 * merged classes use, with plain bodies.
 */
package configstore;

import org.json.JSONObject;

public class ConfigContainer {
    public JSONObject personalizationMetadata;
    public JSONObject configs;
}
