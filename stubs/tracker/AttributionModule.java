/*
 * Stand-in for the embedded attribution tracker's attribution module: only the members the tracker's code calls.
 */
package tracker;

import app.prefs.PrefsStore;
import storage.PersistedModule;

public final class AttributionModule extends PersistedModule {

    public AttributionModule(PrefsStore store) {
        super(store);
    }
}
