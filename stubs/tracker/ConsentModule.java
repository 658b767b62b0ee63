/*
 * Stand-in for the embedded attribution tracker's consent module: only the members the tracker's code calls.
 */
package tracker;

import app.prefs.PrefsStore;
import storage.PersistedModule;
import types.EventType;

/**
 * loadDefaults keeps consent state 1 unless the stored string equals EventType's encoding of 2 or
 * 3.
 */
public final class ConsentModule extends PersistedModule {
    public final long instanceId;
    public int consentState = 1;
    public long consentStateTime;

    public ConsentModule(PrefsStore store, long instanceId) {
        super(store);
        this.instanceId = instanceId;
    }

    @Override
    public synchronized void loadDefaults() {
        String stored = ((PrefsStore) store).getString("privacy.consent_state", null);
        for (int state = 1; state <= 3; state++) {
            if (EventType.encode(state).equals(stored)) consentState = state;
        }
    }

    public synchronized int getConsentState() {
        return consentState;
    }

    public synchronized long getConsentTimestamp() {
        return consentStateTime;
    }

    public synchronized void setConsentStateTime(long millis) {
        consentStateTime = millis;
    }
}
