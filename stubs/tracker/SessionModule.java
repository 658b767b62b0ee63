/*
 * Stand-in for the embedded attribution tracker's session module; the device id is made once and kept in the profile's prefs: only the members the tracker's code calls.
 */
package tracker;

import app.prefs.PrefsStore;
import storage.PersistedModule;

import java.util.UUID;

/**
 * loadDefaults stores a random UUID under main.device_id when none is stored; session start time
 * and count are fixed at 0, advertising id null.
 */
public final class SessionModule extends PersistedModule {
    public final long instanceId;
    public String sessionId;
    public String deviceId;
    public boolean firstLaunch = true;

    public SessionModule(PrefsStore store, long instanceId) {
        super(store);
        this.instanceId = instanceId;
    }

    @Override
    public void loadDefaults() {
        PrefsStore prefs = (PrefsStore) store;
        deviceId = prefs.getString("main.device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.putString("main.device_id", deviceId);
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getSessionStartTime() {
        return 0L;
    }

    public int getSessionCount() {
        return 0;
    }

    public boolean hasPendingChanges() {
        return false;
    }

    public void resetSession() {
        sessionId = null;
    }

    public void setPreviousSession(Object session) {
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAdvertisingId() {
        return null;
    }

    public String getAppInstanceId() {
        return deviceId;
    }
}
