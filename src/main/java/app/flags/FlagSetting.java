/*
 * Same shape as FlagEntry: a name and an enabled flag, set once.
 */
package app.flags;

public final class FlagSetting {
    public final boolean enabled;
    public final String name;

    public FlagSetting(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
