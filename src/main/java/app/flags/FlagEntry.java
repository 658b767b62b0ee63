/*
 * Holds a flag name with its enabled state, both fixed at construction.
 */
package app.flags;

public final class FlagEntry {
    public final boolean enabled;
    public final String name;

    public FlagEntry(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
