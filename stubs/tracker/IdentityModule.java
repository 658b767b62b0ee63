/*
 * Stand-in for the embedded attribution tracker's identity module: init config, init response and remote config: only the members the tracker's code calls.
 */
package tracker;

import app.config2.SdkRemoteConfig;
import app.prefs.PrefsStore;
import config.InitConfig;
import config.InitResponse;
import storage.PersistedModule;

/**
 * Init state is always null, the init sent, received and ready setters ignore their arguments, and
 * config fields start as new objects.
 */
public final class IdentityModule extends PersistedModule {
    public final long instanceId;
    public InitConfig initConfig = new InitConfig();
    public InitResponse response = new InitResponse();
    public SdkRemoteConfig remoteConfig = new SdkRemoteConfig();
    public long configUpdatedAt;
    public boolean identityReady;

    public IdentityModule(PrefsStore store, long instanceId) {
        super(store);
        this.instanceId = instanceId;
    }

    public InitConfig getInitConfig() {
        return initConfig;
    }

    public boolean hasInitConfig() {
        return initConfig != null;
    }

    public Object getInitState() {
        return null;
    }

    public void setInitSentTime(long millis) {
    }

    public void setInitReceivedTime(long millis) {
    }

    public void setInitReady(boolean ready) {
    }

    public SdkRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public long getConfigUpdatedAt() {
        return configUpdatedAt;
    }

    public InitResponse getResponse() {
        return response;
    }

    public boolean isIdentityReady() {
        return identityReady;
    }
}
