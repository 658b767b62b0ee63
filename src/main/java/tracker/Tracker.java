/*
 * Keeps one tracker profile: a prefs store, seven modules built on that store, and six payload
 * queues, all created by initialize. Every later entry point first calls waitUntilLoaded(5000L)
 * and then works under the static LOCK. These entry points are the getters, setOptOut,
 * populatePayload and the two reset methods. populatePayload copies session, device, push, consent
 * and init-config values into a Payload and its Datapoints. resetDeviceId and resetInstallState
 * clear stored state and queues, and the first of them refills the payload from the cleared
 * modules.
 */
package tracker;

import android.content.Context;

import analytics.AnalyticsCallback;

import util.TimeUtil;

import config.InitConfig;

import core.ProfileBase;

import data.MutableDataObject;

import datapoints.DatapointSource;
import datapoints.Datapoints;

import db.ConsentInfo;
import db.PayloadQueue;
import db.PayloadType;

import app.diagnostics.DiagnosticLog;

import events.Event;

import installs.InstallInfo;

import app.logging.TaggedLogger;
import app.logging.DiagnosticLogger;

import meta.MetaIds;

import payloads.Payload;
import payloads.PayloadApi;

import app.prefs.PrefsStore;

import primary.PrimaryIds;

import records.AttributionRecord;

import tasks.TaskRunner;

import text.TextUtil;

import tiktok.TiktokIds;

import twitter.TwitterIds;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Instance of a single tracker instance to store profile settings and queues.
 */
public final class Tracker extends ProfileBase implements TrackerApi {

    /**
     * Set once in the constructor and handed to the session, identity and consent module
     * constructors.
     */
    public final long instanceId;

    /**
     * Assigned under LOCK in initialize; setOptOut resets it only after every module has applied
     * the opt-out flag.
     */
    public PrefsStore profileStore;

    /**
     * All seven modules share one prefs store created in initialize, and each stays null until
     * initialize runs.
     */
    public SessionModule sessionModule;
    public IdentityModule identityModule;
    public DeviceModule deviceModule;
    public AttributionModule attributionModule;
    public PushModule pushModule;
    public ConsentModule consentModule;
    public DefaultParametersModule defaultParamsModule;

    /**
     * One queue per payload kind, each with its own store name; all stay null until initialize
     * runs.
     */
    public PayloadQueue eventsQueue;
    public PayloadQueue updatesQueue;
    public PayloadQueue identityLinkQueue;
    public PayloadQueue tokenQueue;
    public PayloadQueue sessionQueue;
    public PayloadQueue clicksQueue;

    public static final TaggedLogger LOG;
    /**
     * Static, so every Tracker in the process shares this one monitor, and the guarded sections of
     * different instances never run at the same time.
     */
    public static final Object LOCK;

    static {
        DiagnosticLogger logger = DiagnosticLog.getLogger();
        LOG = new TaggedLogger(logger, "Tracker", "Profile");
        LOCK = new Object();
    }


    /**
     * Only records the context, runner and instance id; nothing is read from storage until
     * initialize runs.
     */
    public Tracker(
            Context context,
            TaskRunner taskRunner,
            long instanceId) {
        super(context, taskRunner);

        this.instanceId = instanceId;
    }

    /**
     * Maps each disabled feature to the payload types it stops. For example, sessions and push off
     * with updates and attribution on gives SessionBegin, SessionEnd, PushTokenAdd and
     * PushTokenRemove. With every feature on, the result is an empty list, never null.
     */
    public static ArrayList collectDisabledEvents(
            InitConfig config) {
        ArrayList disabled = new ArrayList();
        if (!config.sessions.enabled) {
            disabled.add(PayloadType.SessionBegin);
            disabled.add(PayloadType.SessionEnd);
        }
        if (!config.push.enabled) {
            disabled.add(PayloadType.PushTokenAdd);
            disabled.add(PayloadType.PushTokenRemove);
        }
        if (!config.install.updatesEnabled) {
            disabled.add(PayloadType.Update);
        }
        if (!config.attribution.enabled) {
            disabled.add(PayloadType.GetAttribution);
        }
        return disabled;
    }

    @Override
    public void initialize() {
        // Get persistent store files.
        // All stores are built before taking LOCK so disk setup does not block other threads
        // waiting on it.
        final PrefsStore prefsStore = new PrefsStore(context.getSharedPreferences("com.kochava.tracker.tracker.profile", Context.MODE_PRIVATE), taskRunner);
        final PayloadQueue newEventsQueue = new PayloadQueue(context, taskRunner, "com.kochava.tracker.tracker.profile.events_queue");
        final PayloadQueue newUpdatesQueue = new PayloadQueue(context, taskRunner, "com.kochava.tracker.tracker.profile.updates_queue");
        final PayloadQueue newIdentityLinkQueue = new PayloadQueue(context, taskRunner, "com.kochava.tracker.tracker.profile.identitylink_queue");
        final PayloadQueue newTokenQueue = new PayloadQueue(context, taskRunner, "com.kochava.tracker.tracker.profile.token_queue");
        final PayloadQueue newSessionQueue = new PayloadQueue(context, taskRunner, "com.kochava.tracker.tracker.profile.session_queue");
        final PayloadQueue newClicksQueue = new PayloadQueue(context, taskRunner, "com.kochava.tracker.tracker.profile.clicks_queue");

        // The modules are built outside LOCK and assigned straight to their fields, while the
        // store and queues are published only inside the lock below.
        sessionModule = new SessionModule(prefsStore, instanceId);
        identityModule = new IdentityModule(prefsStore, instanceId);
        deviceModule = new DeviceModule(prefsStore);
        attributionModule = new AttributionModule(prefsStore);
        pushModule = new PushModule(prefsStore);
        consentModule = new ConsentModule(prefsStore, instanceId);
        defaultParamsModule = new DefaultParametersModule(prefsStore);

        synchronized (LOCK) {
            profileStore = prefsStore;
            this.eventsQueue = newEventsQueue;
            this.updatesQueue = newUpdatesQueue;
            this.identityLinkQueue = newIdentityLinkQueue;
            this.tokenQueue = newTokenQueue;
            this.sessionQueue = newSessionQueue;
            this.clicksQueue = newClicksQueue;

            // Each module loads from the shared prefs store in this fixed order, and all of them
            // load before the session module is asked about pending changes.
            sessionModule.loadDefaults();
            identityModule.loadDefaults();
            deviceModule.loadDefaults();
            attributionModule.loadDefaults();
            pushModule.loadDefaults();
            consentModule.loadDefaults();
            defaultParamsModule.loadDefaults();

            // Notify listeners when the loaded session reports pending changes.
            if (sessionModule.hasPendingChanges()) {
                // Listeners receive the session, device and push modules only when
                // hasPendingChanges is true, and only after every module's defaults are loaded.
                ProfileListeners.notifyLoaded(context, instanceId, sessionModule, deviceModule, pushModule);
            }
        }
    }

    // OPTOUT

    @Override
    public void setOptOut(boolean optedOut) {
        // The modules apply the flag first, then the shared store is reset, then each queue is
        // told. All of this runs in one LOCK section, so populatePayload cannot run in between.
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            sessionModule.applyOptOut(optedOut);
            identityModule.applyOptOut(optedOut);
            deviceModule.applyOptOut(optedOut);
            attributionModule.applyOptOut(optedOut);
            pushModule.applyOptOut(optedOut);
            consentModule.applyOptOut(optedOut);
            defaultParamsModule.applyOptOut(optedOut);

            profileStore.reset(optedOut);

            eventsQueue.onOptOut(optedOut);
            updatesQueue.onOptOut(optedOut);
            identityLinkQueue.onOptOut(optedOut);
            tokenQueue.onOptOut(optedOut);
            sessionQueue.onOptOut(optedOut);
            clicksQueue.onOptOut(optedOut);
        }
    }

    // PAYLOAD

    public void populatePayload(
            Event event,
            PayloadApi payloadApi,
            DatapointSource impressions,
            AnalyticsCallback callback) {
        // Every module and the init config are read during one hold of LOCK, so the payload
        // reflects a single state of the profile.
        waitUntilLoaded(5000L);
        synchronized (LOCK) {

            final InitConfig initConfig = identityModule.getInitConfig();

            final String sessionId = sessionModule.getSessionId();
            // The alternate id is used only when the event has one and useAlternateId is set. For
            // example, useAlternateId false gives event.id even when an alternate id exists.
            final String eventId = (event.hasAlternateId() && event.useAlternateId)
                    ? event.alternateId
                    : event.id;
            // The event id wins when present; the session id is used otherwise.
            final String eventUuid = TextUtil.coalesce(eventId, sessionId);
            // A PayloadApi that is not a Payload fails here with ClassCastException.
            final Payload payload = (Payload) payloadApi;

            payload.envelope().setEventUuid(eventUuid);
            payload.envelope().setSessionStartTime(sessionModule.getSessionStartTime());
            // A blank override is replaced by null, so only a non-blank value reaches the
            // envelope.
            payload.envelope().setAppIdOverride(TextUtil.isBlank(initConfig.general.appIdOverride)
                    ? null
                    : initConfig.general.appIdOverride);
            payload.envelope().setInstallTime(deviceModule.getInstallTime());
            // Each privacy array is copied into a new ArrayList, so the payload holds lists
            // separate from the config arrays.
            payload.setDeniedDatapoints(new ArrayList(Arrays.asList(initConfig.privacy.deniedDatapoints)));
            payload.setAllowedCustomIds(new ArrayList(Arrays.asList(initConfig.privacy.allowedCustomIds)));
            // The disabled types come from the same config snapshot through collectDisabledEvents.
            payload.setDisabledEventTypes(collectDisabledEvents(initConfig));

            payload.setDeniedEventNames(new ArrayList(Arrays.asList(initConfig.privacy.deniedEventNames)));

            payload.setDeniedIdentityLinks(
                new ArrayList(Arrays.asList(initConfig.privacy.deniedIdentityLinks)),
                initConfig.privacy.identityLinkDenyMode);

            payload.setAllowedIdentifiers(new ArrayList(Arrays.asList(initConfig.privacy.allowedIdentifiers)));
            payload.envelope().setSessionCount(sessionModule.getSessionCount());
            payload.envelope().setPushToken(pushModule.getToken());
            payload.envelope().setInstallCount(deviceModule.getInstallCount());
            payload.envelope().setInstallState(deviceModule.getInstallState());
            payload.data().setMetaIds(deviceModule.getMetaIds());
            payload.data().setTwitterIds(deviceModule.getTwitterIds());
            payload.data().setTiktokIds(deviceModule.getTiktokIds());
            payload.data().setPrimaryIds(deviceModule.getPrimaryIds());
            payload.data().setInstallReferrer(deviceModule.getInstallReferrer());
            payload.envelope().setUpdateTime(deviceModule.getUpdateTime());
            payload.data().setTrackingFlag(deviceModule.getTrackingFlag());

            // Analytics callback parameters.
            double analyticsTimeout = initConfig.analytics.waitSeconds;
            // A negative wait is passed on as -1; otherwise the seconds are converted to milliseconds.
            long callbackTimeout = (analyticsTimeout < 0)
                    ? -1
                    : TimeUtil.secondsToMillis(analyticsTimeout);
            // For example, a wait of -2 seconds sets -1 here, while any wait of zero or more goes
            // through secondsToMillis.
            callback.setTimeoutMillis(callbackTimeout);
            // Called on the PayloadType class itself, so these type settings are not limited to
            // this one payload.
            PayloadType.applyTypeSettings(initConfig.analytics.typeSettings);

            // AdNetworks.
            ArrayList adNetworkIds = new ArrayList(Arrays.asList(initConfig.privacy.adNetworkIds));
            // A DatapointSource that is not a Datapoints fails here with ClassCastException.
            final Datapoints datapoints = (Datapoints)impressions;
            datapoints.setAdNetworkIds(adNetworkIds);

            // _alat takes the device module's tracking flag, and _dlat takes the system flag
            // already held in the payload data.
            datapoints.put("_alat", deviceModule.getTrackingFlag());
            datapoints.put("_dlat", payload.data().getSystemTrackingFlag());

            // Data and size are read after the _alat and _dlat puts, so those two values are in
            // what the payload receives.
            payload.setDatapointData(datapoints.getData());
            payload.setDatapointSize(datapoints.getDataSize());

            // Privacy Settings.
            payload.setOptedIn(initConfig.privacy.flags.optedIn);
            final boolean optedIn = initConfig.privacy.flags.optedIn;
            final boolean limitAdTracking = initConfig.privacy.flags.limitAdTracking;
            final int consentState = consentModule.getConsentState();
            final long gdprTimestamp = consentModule.getConsentTimestamp();
            // Consent info is built only when opted in; otherwise the payload gets null. For
            // example, optedIn false with consent state 3 still yields null.
            final ConsentInfo consentInfo = (optedIn)
                    ? new ConsentInfo(limitAdTracking, consentState, gdprTimestamp)
                    : null;

            payload.setConsentInfo(consentInfo);

            // Consent Partial Grant
            datapoints.put("_gdpr", isConsentPartiallyGranted());

            // Without an init config the instance id is set explicitly to null instead of keeping
            // whatever the envelope held before.
            if (identityModule.hasInitConfig()) {
                payload.envelope().setInstanceId(identityModule.getInitConfig().instance.instanceId);
            }
            else {
                payload.envelope().setInstanceId(null);
            }

            // The init state is copied last, after every other envelope and data field is set.
            payload.setInitState(identityModule.getInitState());
        }
    }

    // PROPERTIES

    public PayloadQueue getClicksQueue() {
        // Every getter follows this pattern: wait for loading, then read the field under LOCK; the
        // caller uses the returned object after the lock is released.
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            return clicksQueue;
        }
    }

    public PushModule getPushModule() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            return pushModule;
        }
    }

    public DefaultParametersModule getDefaultParamsModule() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            return defaultParamsModule;
        }
    }

    public PayloadQueue getEventsQueue() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            return eventsQueue;
        }
    }

    public PayloadQueue getIdentityLinkQueue() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            return identityLinkQueue;
        }
    }

    public IdentityModule getIdentityModule() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            return identityModule;
        }
    }

    public DeviceModule getDeviceModule() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            return deviceModule;
        }
    }

    /**
     * Check whether data collection is opted in and all permissions are granted.
     */
    public boolean isConsentFullyGranted() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            final boolean optedIn = identityModule.getInitConfig().privacy.flags.optedIn;
            final boolean limitAdTracking = identityModule.getInitConfig().privacy.flags.limitAdTracking;
            // Both optedIn and limitAdTracking must be true. For example, optedIn true with
            // limitAdTracking false returns false whatever the consent state.
            final boolean isPrivacyOptIn = optedIn && limitAdTracking;
            // Only consent state 3 counts here; state 1 is accepted only by
            // isConsentPartiallyGranted below.
            final boolean isGranularFullyGranted = (consentModule.getConsentState() == 3);
            return isPrivacyOptIn &&
                    (isGranularFullyGranted);
        }
    }

    /**
     * Uses the same privacy check as isConsentFullyGranted, but consent state 1 or 3 is enough.
     * For example, state 1 with both flags true returns true here, while isConsentFullyGranted
     * returns false.
     */
    public boolean isConsentPartiallyGranted() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            final boolean optedIn = identityModule.getInitConfig().privacy.flags.optedIn;
            final boolean limitAdTracking = identityModule.getInitConfig().privacy.flags.limitAdTracking;
            final boolean isPrivacyOptIn = optedIn && limitAdTracking;

            final boolean isGranularFullyGranted = (consentModule.getConsentState() == 3);
            final boolean isGranularPartiallyGranted = (consentModule.getConsentState() == 1);
            return isPrivacyOptIn &&
                    (isGranularFullyGranted || isGranularPartiallyGranted);
        }
    }

    public SessionModule getSessionModule() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            return sessionModule;
        }
    }

    public ConsentModule getConsentModule() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            return consentModule;
        }
    }

    // File Resets

    public void resetDeviceId(
            Event event,
            PayloadApi payloadApi,
            DatapointSource impressions,
            AnalyticsCallback callback) {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {

            LOG.debug("Resetting the Kochava Device ID such that this will look like a new device");

            // The session is reset and the previous-session record is dropped, so neither survives
            // the device id reset.
            sessionModule.resetSession();

            sessionModule.setPreviousSession(null);

            identityModule.setInitSentTime(0);
            identityModule.setInitReceivedTime(0);
            identityModule.setInitReady(false);
            final Payload payload = (Payload) payloadApi;
            // The envelope is cleared before populatePayload refills it at the end, so any
            // envelope field that populatePayload does not set stays empty.
            payload.envelope().clear();

            // resetInstallState takes LOCK again on this thread, which works because Java monitors
            // are reentrant for the thread that holds them.
            resetInstallState();

            deviceModule.setAttributionTime(0);
            deviceModule.setAttribution(new AttributionRecord());
            deviceModule.setAttributionData(MutableDataObject.create());
            deviceModule.setDeeplinkData(MutableDataObject.create());
            // The token queue is cleared together with the push token details, the token and the
            // pending state, so no old token payload remains queued.
            tokenQueue.clear();
            pushModule.setTokenDetails(MutableDataObject.create());
            pushModule.clearToken();
            pushModule.clearPending();

            // Together with the clears inside resetInstallState, this empties every queue except
            // the identity-link queue, which resetInstallState also clears.
            eventsQueue.clear();
            sessionQueue.clear();
            clicksQueue.clear();

            // Runs while LOCK is still held, so the refilled payload sees the reset values and no
            // other thread can change them in between.
            populatePayload(event, payload, impressions, callback);
        }
    }

    public void resetInstallState() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            LOG.debug("Resetting the install such that it will be sent again");

            // The install timestamp is the app's first install time from the package manager; any
            // failure leaves it at 0.
            final long installTimestamp;
            {
                long rawInstallTimestamp;
                try {
                    rawInstallTimestamp = context.getPackageManager().getPackageInfo(
                            context.getPackageName(), 0).firstInstallTime;
                } catch (Throwable t) {
                    // Install time unknown; treat it as 0.
                    rawInstallTimestamp = 0;
                }
                installTimestamp = rawInstallTimestamp;
            }

            // Install send time, response, sent flag and install info are all reset, and the
            // updates queue is emptied with them.
            deviceModule.setInstallSentTime(0);

            // Clear the install state so that it is sent again.
            deviceModule.setInstallResponse(null);
            deviceModule.setInstallSent(false);
            deviceModule.setInstallInfo(new InstallInfo());
            updatesQueue.clear();

            // Identity-link data and its sent flag are reset, and the matching queue is cleared.
            deviceModule.setIdentityLinkData(MutableDataObject.create());
            deviceModule.setIdentityLinkSent(false);
            identityLinkQueue.clear();

            // Clear stored ids, except limited ones that were not recorded before the install time.

            MetaIds metaIds = deviceModule.getMetaIds();
            // Meta ids are cleared unless limitState is 2. A limitState-2 record is still cleared
            // when its timestamp is positive and earlier than the install time. For example, a
            // timestamp of 100 with an install time of 200 clears it, but a timestamp of 0 keeps
            // it. When the install time is 0, no limited record is cleared.
            if (metaIds != null) {

                boolean isLimited = metaIds.limitState == 2;
                if (!isLimited || ((metaIds.timestamp > 0) && (metaIds.timestamp < installTimestamp))) {
                    deviceModule.setMetaIds(null);
                }
            }

            TwitterIds twitterIds = deviceModule.getTwitterIds();
            if (twitterIds != null) {

                // Twitter and TikTok ids follow the same rule, except that limitState 2 and 9 both
                // count as limited.
                boolean isLimited1 = twitterIds.limitState == 2;
                boolean isLimited2 = twitterIds.limitState == 9;
                if (!(isLimited1 || isLimited2) || ((twitterIds.timestamp > 0) && (twitterIds.timestamp < installTimestamp))) {
                    deviceModule.setTwitterIds(null);
                }
            }

            TiktokIds tiktokIds = deviceModule.getTiktokIds();
            if (tiktokIds != null) {

                boolean isLimited1 = tiktokIds.limitState == 2;
                boolean isLimited2 = tiktokIds.limitState == 9;
                if (!(isLimited1 || isLimited2) || ((tiktokIds.timestamp > 0) && (tiktokIds.timestamp < installTimestamp))) {
                    deviceModule.setTiktokIds(null);
                }
            }

            PrimaryIds primaryIds = deviceModule.getPrimaryIds();
            if (primaryIds != null) {

                // Primary ids use mayBePii in place of a limit state. A false result clears them;
                // a true result keeps them unless their timestamp is positive and earlier than the
                // install time.
                boolean mayBePii = primaryIds.mayBePii();
                if (!mayBePii || ((primaryIds.timestamp > 0) && (primaryIds.timestamp < installTimestamp))) {
                    deviceModule.setPrimaryIds(null);
                }
            }
        }
    }

    public AttributionModule getAttributionModule() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            return attributionModule;
        }
    }

    public PayloadQueue getSessionQueue() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            return sessionQueue;
        }
    }

    /**
     * resetInstallState also clears this queue when it resets the install state.
     */
    public PayloadQueue getUpdatesQueue() {
        waitUntilLoaded(5000L);
        synchronized (LOCK) {
            return updatesQueue;
        }
    }

}
