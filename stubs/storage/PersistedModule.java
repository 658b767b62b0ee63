/*
 * Stand-in for the embedded attribution tracker's profile module kept in the prefs store: only the members the tracker's code calls.
 */
package storage;

public abstract class PersistedModule {
    public final Object store;

    protected PersistedModule(Object store) {
        this.store = store;
    }

    public void loadDefaults() {
    }

    public void onPrivacyChanged(boolean optedOut) {
    }

    public void applyOptOut(boolean optedOut) {
        onPrivacyChanged(optedOut);
    }
}
