/*
 * Stand-in for the embedded attribution tracker's device module: install state, ids, custom values and identifiers: only the members the tracker's code calls.
 */
package tracker;

import app.prefs.PrefsStore;
import data.IdentifierMap;
import data.IdentifierSource;
import data.MutableDataObject;
import install.InstallAttribution;
import installs.InstallInfo;
import instantapp.InstantAppDeeplink;
import json.JsonObject;
import meta.MetaIds;
import primary.PrimaryIds;
import records.AttributionRecord;
import storage.PersistedModule;
import tiktok.TiktokIds;
import twitter.TwitterIds;

import java.util.Iterator;

/**
 * loadDefaults reads only the custom values and the limit-ad-tracking update time from prefs, so
 * limitAdTracking starts false. Install time, count and update time are fixed at 0, install state
 * and referrer at null, and the attribution, deeplink, install and identity-link setters ignore
 * their arguments; custom value and identifier getters return IdentifierMap.copy results.
 */
public final class DeviceModule extends PersistedModule {
    public final PrefsStore prefs;
    public IdentifierMap customValues = new IdentifierMap();
    public IdentifierMap customIdentifiers = new IdentifierMap();
    public boolean limitAdTracking;
    public long limitAdTrackingUpdatedTimeMillis;
    public InstallAttribution installAttribution = new InstallAttribution();
    public InstantAppDeeplink instantAppDeeplink;
    public String installToken;
    public MetaIds metaIds;
    public TwitterIds twitterIds;
    public TiktokIds tiktokIds;
    public PrimaryIds primaryIds;

    public DeviceModule(PrefsStore prefs) {
        super(prefs);
        this.prefs = prefs;
    }

    @Override
    public synchronized void loadDefaults() {
        JsonObject values = prefs.getObject("install.custom_values", true);
        for (Iterator<String> names = values.object.keys(); names.hasNext(); ) {
            String name = names.next();
            customValues.put(name, new IdentifierSource(values.object.opt(name)));
        }
        limitAdTrackingUpdatedTimeMillis = prefs.getLong("install.app_limit_ad_tracking_updated_time_millis", 0L);
    }

    public synchronized IdentifierMap getCustomValues() {
        return customValues.copy();
    }

    public synchronized IdentifierMap getCustomIdentifiers() {
        return customIdentifiers.copy();
    }

    public synchronized void setCustomIdentifiers(IdentifierMap identifiers) {
        customIdentifiers = identifiers;
    }

    public synchronized boolean getLimitAdTracking() {
        return limitAdTracking;
    }

    public synchronized void setLimitAdTracking(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    public String getInstallToken() {
        return installToken;
    }

    public long getInstallTime() {
        return 0L;
    }

    public int getInstallCount() {
        return 0;
    }

    public Object getInstallState() {
        return null;
    }

    public Object getInstallReferrer() {
        return null;
    }

    public long getUpdateTime() {
        return 0L;
    }

    public Boolean getTrackingFlag() {
        return limitAdTracking;
    }

    public MetaIds getMetaIds() {
        return metaIds;
    }

    public void setMetaIds(MetaIds ids) {
        metaIds = ids;
    }

    public TwitterIds getTwitterIds() {
        return twitterIds;
    }

    public void setTwitterIds(TwitterIds ids) {
        twitterIds = ids;
    }

    public TiktokIds getTiktokIds() {
        return tiktokIds;
    }

    public void setTiktokIds(TiktokIds ids) {
        tiktokIds = ids;
    }

    public PrimaryIds getPrimaryIds() {
        return primaryIds;
    }

    public void setPrimaryIds(PrimaryIds ids) {
        primaryIds = ids;
    }

    public void setAttributionTime(long millis) {
    }

    public void setAttribution(AttributionRecord record) {
    }

    public void setAttributionData(MutableDataObject data) {
    }

    public void setDeeplinkData(MutableDataObject data) {
    }

    public void setInstallSentTime(long millis) {
    }

    public void setInstallResponse(Object response) {
    }

    public void setInstallSent(boolean sent) {
    }

    public void setInstallInfo(InstallInfo info) {
    }

    public void setIdentityLinkData(MutableDataObject data) {
    }

    public void setIdentityLinkSent(boolean sent) {
    }
}
