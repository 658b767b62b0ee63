/*
 * Holds one data object of default event parameters, guarded by the instance lock. loadDefaults
 * reads it from the store, and opting out replaces it with a new empty object.
 */
package tracker;

import data.DataObject;
import data.MutableDataObject;

import app.prefs.PrefsStore;

import storage.PersistedModule;

public final class DefaultParametersModule extends PersistedModule {

    public DataObject defaultParameters = MutableDataObject.create();

    public DefaultParametersModule(PrefsStore store) {
        super(store);
    }

    @Override
    public synchronized void loadDefaults() {
        defaultParameters = ((PrefsStore) store).getObject("event.default_parameters", true);
    }

    @Override
    public synchronized void onPrivacyChanged(boolean optedOut) {
        // Opting back in leaves the current object unchanged.
        if (optedOut) {
            defaultParameters = MutableDataObject.create();
        }
    }

    public synchronized DataObject getDefaultParameters() {
        return defaultParameters;
    }

}
