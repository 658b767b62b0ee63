/*
 * Stand-in for OnConfigurationChangedProvider of AndroidX (named ConfigurationChangedProvider
 * here): only the members that the merged classes use, with plain bodies.
 */
package content;

import function.Consumer;

public interface ConfigurationChangedProvider {
    void addOnConfigurationChangedListener(Consumer arg);

    void removeOnConfigurationChangedListener(Consumer arg);
}
