/*
 * Holds an enabled flag, a list of package names and a label for a provider.
 */
package app.config2;

public final class ProviderConfig implements ProviderSpec {

    // ====== CONFIG ======

    public static final String[] defaultPackages = new String[]{
            "facebook",
            "instagram",
            "facebooklite",
    };

    public final boolean enabled;
    public final String[] packageNames;
    public final String label;

    // ====== CREATION ======

    public ProviderConfig() {
        enabled = true;
        // Shares the static defaultPackages array rather than a copy, so writing into it changes
        // the default for every instance.
        packageNames = ProviderConfig.defaultPackages;
        label = "";
    }

    public ProviderConfig(boolean enabled, String[] packageNames, String label) {
        this.enabled = enabled;
        this.packageNames = packageNames;
        this.label = label;
    }
}
