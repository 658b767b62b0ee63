/*
 * Stand-in for the embedded attribution tracker's init config, as the init response carries it: only the members the tracker's code calls.
 */
package config;

import app.config2.PrivacyFlags;

/**
 * Holds the init config as public mutable fields, each section created with defaults: features on,
 * empty lists and ids, analytics wait -1.
 */
public final class InitConfig {

    public static final class Feature {
        public boolean enabled = true;
        public boolean updatesEnabled = true;
    }

    public static final class General {
        public String appIdOverride = "";
    }

    public static final class Privacy {
        public String[] deniedDatapoints = new String[0];
        public String[] allowedCustomIds = new String[0];
        public String[] deniedEventNames = new String[0];
        public String[] deniedIdentityLinks = new String[0];
        public Object identityLinkDenyMode;
        public String[] allowedIdentifiers = new String[0];
        public String[] adNetworkIds = new String[0];
        public PrivacyFlags flags = new PrivacyFlags();
    }

    public static final class Analytics {
        public double waitSeconds = -1.0;
        public Object typeSettings;
    }

    public static final class Instance {
        public String instanceId = "";
    }

    public Feature sessions = new Feature();
    public Feature push = new Feature();
    public Feature install = new Feature();
    public Feature attribution = new Feature();
    public Feature identityLink = new Feature();
    public General general = new General();
    public Privacy privacy = new Privacy();
    public Analytics analytics = new Analytics();
    public Instance instance = new Instance();
}
