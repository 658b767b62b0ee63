/*
 * Stand-in for the embedded attribution tracker's push module: only the members the tracker's code calls.
 */
package tracker;

import app.prefs.PrefsStore;
import data.MutableDataObject;
import storage.PersistedModule;

public final class PushModule extends PersistedModule {
    public String token;

    public PushModule(PrefsStore store) {
        super(store);
    }

    public String getToken() {
        return token;
    }

    public void setTokenDetails(MutableDataObject details) {
    }

    public void clearToken() {
        token = null;
    }

    public void clearPending() {
    }
}
