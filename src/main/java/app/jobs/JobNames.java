package app.jobs;

import java.util.Arrays;
import java.util.List;

/**
 * Holds only constants; abstract so it is never instantiated.
 */
public abstract class JobNames {
    
    /**
     * A list of available job names
     *
     */
    
    public static final List<String> JOB_NAMES = Arrays.asList(
            "JobInit",
            "JobInitCompleted",
            "JobBackFillPayloads",
            "JobGoogleReferrer",
            "JobGoogleAdvertisingId",
            "JobSamsungCloudAdvertisingId",
            "JobGoogleAppSetId",
            "JobAmazonAdvertisingId",
            "JobHuaweiReferrer",
            "JobHuaweiAdvertisingId",
            "JobSamsungReferrer",
            "JobMetaAttributionId",
            "JobMetaReferrer",
            "JobInstall",
            "JobUpdateInstall",
            "JobUpdatePush",
            "JobPayloadQueueClicks",
            "JobPayloadQueueUpdates",
            "JobPayloadQueueTokens",
            "JobPayloadQueueIdentityLinks",
            "JobPayloadQueueSessions",
            "JobPayloadQueueEvents"
    );
    
    /**
     * A grouping definition for prioritized public API jobs.
     */
    
    public static final String GROUP_PUBLIC_API_PRIORITY = "JobGroupPublicApiPriority";
    
    /**
     * A grouping definition for public API setter jobs.
     */
    
    public static final String GROUP_PUBLIC_API_SETTERS = "JobGroupPublicApiSetters";
    
    /**
     * A grouping definition for a job that sleeps.
     */
    
    public static final String GROUP_SLEEP = "JobGroupSleep";
    
    /**
     * A grouping definition for async gathered datapoints.
     */
    
    public static final String GROUP_ASYNC_DATAPOINTS_GATHERED = "JobGroupAsyncDatapointsGathered";
    
    /**
     * A grouping definition for payload queue jobs.
     */
    
    public static final String GROUP_PAYLOAD_QUEUE_BASE = "JobGroupPayloadQueueBase";
    
    /**
     * A job to execute the advanced instructions.
     */
    
    public static final String EXECUTE_ADVANCED_INSTRUCTION = "JobExecuteAdvancedInstruction";
    
    /**
     * A job to register a deeplinks augmentation.
     */
    
    public static final String REGISTER_DEEPLINKS_AUGMENTATION = "JobRegisterDeeplinksAugmentation";
    
    /**
     * A job to register a deeplink wrapper domain.
     */
    
    public static final String REGISTER_DEEPLINK_WRAPPER_DOMAIN = "JobRegisterDeeplinkWrapperDomain";
    
    /**
     * A job to register a custom identifier.
     */
    
    public static final String REGISTER_CUSTOM_IDENTIFIER = "JobRegisterCustomIdentifier";
    
    /**
     * A job to register a custom value.
     */
    
    public static final String REGISTER_CUSTOM_VALUE = "JobRegisterCustomValue";
    
    /**
     * A job to register an identity link.
     */
    
    public static final String REGISTER_IDENTITY_LINK = "JobRegisterIdentityLink";
    
    /**
     * A job to set the app limit ad tracking.
     */
    
    public static final String SET_APP_LIMIT_AD_TRACKING = "JobSetAppLimitAdTracking";
    
    /**
     * A job to set the consent state.
     */
    
    public static final String SET_CONSENT_STATE = "JobSetConsentState";
    
    /**
     * A job to update the privacy profile.
     */
    
    public static final String UPDATE_PRIVACY_PROFILE = "JobUpdatePrivacyProfile";
    
    /**
     * A job to retrieve the install attribution.
     */
    
    public static final String RETRIEVE_INSTALL_ATTRIBUTION = "JobRetrieveInstallAttribution";
    
    /**
     * A job to process a deferred deeplink.
     */
    
    public static final String PROCESS_DEFERRED_DEEPLINK = "JobProcessDeferredDeeplink";
    
    /**
     * A job to process a standard deeplink.
     */
    
    public static final String PROCESS_STANDARD_DEEPLINK = "JobProcessStandardDeeplink";
    
    /**
     * A job to build an event.
     */
    
    public static final String BUILD_EVENT = "JobBuildEvent";
    
    /**
     * A job to register a default event parameter.
     */
    
    public static final String REGISTER_DEFAULT_EVENT_PARAMETER = "JobRegisterDefaultEventParameter";
    
    /**
     * A dependency on the host sleep state.
     */
    
    public static final String DEPENDENCY_HOST_SLEEP = "DependencyHostSleep";
    
    /**
     * A dependency on the privacy profile sleep state.
     */
    
    public static final String DEPENDENCY_PRIVACY_PROFILE_SLEEP = "DependencyPrivacyProfileSleep";
    
    /**
     * A dependency that waits on attribution.
     *
     */
    
    public static final String DEPENDENCY_ATTRIBUTION_WAIT = "DependencyAttributionWait";
    
    /**
     * A dependency that is met once post install is ready.
     *
     */
    
    public static final String DEPENDENCY_POST_INSTALL_READY = "DependencyPostInstallReady";
    
    /**
     * A dependency that grants permission to run after the instant app deeplink is processed.
     *
     */
    
    public static final String DEPENDENCY_INSTANT_APP_DEEPLINK_PROCESSED = "DependencyInstantAppDeeplinkProcessed";
    
    /**
     * A dependency that grants permission to run if rate limiting is satisfied.
     *
     */
    
    public static final String DEPENDENCY_RATE_LIMIT = "DependencyRateLimit";
    
    /**
     * A dependency that grants permission to run after the Install tracking is complete.
     */
    
    public static final String DEPENDENCY_INSTALL_TRACKING_WAIT = "DependencyInstallTrackingWait";
    
    /**
     * A dependency that grants permission to run after the click tracking request is complete.
     */
    
    public static final String DEPENDENCY_CLICK_TRACKING_WAIT = "DependencyClickTrackingWait";
    
    /**
     * A dependency that grants permission to run after the identity Link tracking request is complete.
     */
    
    public static final String DEPENDENCY_IDENTITY_LINK_TRACKING_WAIT = "DependencyIdentityLinkTrackingWait";
    
    /**
     * An ordering name for events.
     *
     */
    
    public static final String ORDER_ID_EVENTS = "OrderIdEvents";
}
