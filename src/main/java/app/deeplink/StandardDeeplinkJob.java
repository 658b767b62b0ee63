/*
 * Processes a deeplink path supplied by the caller and reports the outcome to its listener. run
 * unwraps the path through redirects for registered domains, may persist it as an instant app
 * deeplink, then queries the smartlink service and queues the returned click url on the Tracker's
 * clicks queue. start clamps the caller's timeout against the remote config. onResult logs the
 * outcome and passes the result to the listener. The static helpers queueClickUrl and unwrapPath
 * handle click queuing and redirect resolution.
 */
package app.deeplink;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ResultCallback;

import util.TimeUtil;
import com.google.firebase.messaging.w_2;

import data.DeeplinkData;
import data.DeeplinkResponse;

import db.DeeplinkType;
import db.Event;

import app.diagnostics.DiagnosticLog;

import executor.DeeplinkExecutor;

import handlers.ResponseHandler;

import instantapp.InstantAppDeeplink;

import app.jobs.JobContext;
import app.jobs.JobNames;
import app.jobs.WorkerJob;

import app.logging.DiagnosticLogger;
import app.logging.TaggedLogger;

import network.RedirectResolver;
import network.NetworkResponse;

import result.DeeplinkCallback;
import result.DeeplinkResult;

import scheduling.ExecutionThread;

import settings.AppSettings;

import task.JobInput;

import tracker.DeviceModule;
import tracker.Tracker;

import urls.UrlUtils;


import worker.JobAction;
import worker.JobOutcome;
import worker.JobTimeout;

import java.util.Arrays;
import java.util.Locale;

public final class StandardDeeplinkJob
    extends WorkerJob {

    @NonNull
    public static final String jobName = JobNames.PROCESS_STANDARD_DEEPLINK;

    @NonNull
    public static final TaggedLogger logger;

    static {
        final DiagnosticLogger diagnosticLogger = DiagnosticLog.getLogger();
        logger = new TaggedLogger(diagnosticLogger, "Tracker", jobName);
    }

    @NonNull
    public final DeeplinkCallback listener;

    /**
     * The path exactly as the caller gave it; unwrapping works on a local copy, so this field
     * stays the reference for the original destination.
     */
    @NonNull
    public final String path;

    public final long timeoutMillis;

    /**
     * Attempt number passed to Event.send; reset sets it back to 1.
     */
    public int attempt = 1;

    public StandardDeeplinkJob(@NonNull final String path, final long timeoutMillis, @Nullable ResultCallback listener) {
        super(jobName, Arrays.asList(
            JobNames.GROUP_PUBLIC_API_SETTERS
        ), 2, ExecutionThread.IO, logger);

        this.path = path;
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
    }

    @NonNull
    @Override
    public final JobOutcome run(@NonNull JobInput input, @NonNull JobAction action) {
        final JobContext ctx = (JobContext) input;
        final Pair<DeeplinkResult, String> response;

        if (((Tracker) ctx.repository).getIdentityModule().getRemoteConfig().sdk.disabled) {
            logger.verbose("SDK disabled, aborting");
            // Disabled cases still put the caller's path into the result, whereas the deferred job
            // returns an empty result.
            response = new Pair<>(DeeplinkResult.create(null, this.path), "ignored because the sdk is disabled");
        } else if (!((DeeplinkExecutor) ctx.executor).isEnabled(DeeplinkType.Smartlink)) {
            logger.verbose("Payload disabled, aborting");
            response = new Pair<>(DeeplinkResult.create(null, this.path), "ignored because the feature is disabled");
        } else {
            // unwrap the path up to five times
            String path = this.path;
            String originalPath = null;

            // Each pass resolves the current path. On success, originalPath is set to the caller's
            // path rather than the previous hop, so a chain a to b to c ends with path c and
            // originalPath a. A failed or non-wrapped hop stops the loop.
            for (int i = 0; i < 5; i++) {
                final Pair<Boolean, String> unwrapResponse = unwrapPath(ctx, path);
                // unwrapPath may block on a network call, so a job that stopped running in the
                // meantime returns an empty outcome instead of continuing.
                if (!isRunning()) {
                    return JobOutcome.empty();
                }

                if (unwrapResponse.first) {
                    logger.diagnostic("Deeplink " + path + " unwrapped successfully to " + unwrapResponse.second);
                    originalPath = this.path;
                    path = unwrapResponse.second;
                } else {
                    break;
                }
            }

            if (ctx.settings.isReady() && ctx.settings.enabled) {
                final String deviceId = ((Tracker) ctx.repository).getSessionModule().getDeviceId();
                final AppSettings settings = ctx.settings;
                final String id = UrlUtils.orDefault(UrlUtils.pickId(deviceId, settings.isReady() && settings.enabled ? settings.overrideDeviceId : settings.deviceId), "");
                // launchMillis is cut to whole seconds by integer division; for example, 5250
                // becomes 5.
                final long date = launchMillis / 1000L;
                final InstantAppDeeplink deeplink = new InstantAppDeeplink(date, id, path, originalPath);

                final DeviceModule m = ((Tracker) ctx.repository).getDeviceModule();

                // The in-memory field and the stored preference are changed together under the
                // device module's lock, as one step for any code that takes the same lock.
                synchronized (m) {
                    m.instantAppDeeplink = deeplink;
                    m.prefs.putObject(deeplink.toJson(), "install.instant_app_deeplink");
                }
                ((DeeplinkExecutor) ctx.executor).getInstantAppStore().save(deeplink);

                logger.verbose("Persisted instant app deeplink");
            }

            logger.verbose("Has path, querying deeplinks API");

            final DeeplinkType type = DeeplinkType.Smartlink;
            final Uri.Builder builder = type.getBaseUrl().buildUpon();
            // The final, possibly unwrapped path is sent, and original_path is added only when at
            // least one unwrap succeeded.
            builder.appendQueryParameter("path", path);
            if (originalPath != null) {
                builder.appendQueryParameter("original_path", originalPath);
            }
            final Uri uri = builder.build();
            final Event e = Event.create(type, ctx.settings.startMillis, ((Tracker) ctx.repository).getSessionModule().getSessionId(), System.currentTimeMillis(), uri);
            // The request uses the current attempt number and the remote config's network timeout.
            final NetworkResponse networkResponse = e.send(ctx.settings.context, attempt, ((Tracker) ctx.repository).getIdentityModule().getRemoteConfig().network.getTimeoutMillis());

            // The network call can outlast the job, so a stopped job returns before touching the
            // response.
            if (!isRunning()) {
                return JobOutcome.empty();
            }

            if (!networkResponse.success) {
                logger.verbose("Process deeplink network request failed or timed out, not retrying");
                // A failed request is not retried here, and the result still carries the unwrapped
                // path.
                response = new Pair<>(DeeplinkResult.create(null, path), "unavailable because the network request failed");
            } else {
                final DeeplinkData deeplinkData = ((DeeplinkResponse) networkResponse.body).asData();
                final DeeplinkData instantAppBundle = deeplinkData.getBundle("instant_app_app_link", true);
                final String instantAppClickUrl = instantAppBundle.getString("click_url", "");
                final DeeplinkData appLinkBundle = deeplinkData.getBundle("app_link", true);
                final String appLinkClickUrl = appLinkBundle.getString("click_url", "");

                // The instant app click url is used only when settings are ready and enabled and
                // that url is not blank. Otherwise the app link click url is used, and an empty
                // one is skipped inside queueClickUrl.
                if (ctx.settings.isReady() && ctx.settings.enabled && !UrlUtils.isBlank(instantAppClickUrl)) {
                    queueClickUrl(ctx, instantAppClickUrl);
                } else {
                    queueClickUrl(ctx, appLinkClickUrl);
                }

                final DeeplinkData bundle = deeplinkData.getBundle("deeplink", true);
                // The response's deeplink bundle becomes the result, with the unwrapped path
                // passed alongside it.
                final DeeplinkResult deeplinkResult = DeeplinkResult.create(bundle, path);
                response = new Pair<>(deeplinkResult, "from the smartlink service");
            }
        }

        return JobOutcome.ofPair(response);
    }

    @NonNull
    @Override
    public final JobTimeout start(@NonNull JobInput input) {
        final JobContext ctx = (JobContext) input;
        final long queryTimeout = TimeUtil.secondsToMillis(((Tracker) ctx.repository).getIdentityModule().getRemoteConfig().deeplink.timeoutSeconds);
        final long maxTimeout = TimeUtil.secondsToMillis(((Tracker) ctx.repository).getIdentityModule().getRemoteConfig().deeplink.maxTimeoutSeconds);
        // Uses the same clamping as the deferred job: the caller's value is raised to the query
        // timeout and lowered to the maximum, so 1000 ms with a 4000 ms query timeout becomes
        // 4000.
        final long userTimeout = Math.min(maxTimeout, Math.max(queryTimeout, this.timeoutMillis));

        DiagnosticLog.log(logger, "Processing a standard deeplink with a timeout of " + TimeUtil.millisToSeconds(userTimeout) + " seconds");

        return new JobTimeout(Math.max(0L, userTimeout));
    }

    @Override
    public final boolean isComplete(@NonNull JobInput input) {
        return false;
    }

    @Override
    public final void onResult(@NonNull JobInput input, @Nullable Object value, boolean completed, boolean timedOut) {
        final JobContext ctx = (JobContext) input;
        final Pair<?, ?> v = (Pair<?, ?>) value;
        // A null value falls back to a result built from the caller's path, so the listener still
        // receives a result.
        final DeeplinkResult result = v != null ? (DeeplinkResult) v.first : DeeplinkResult.create(null, path);
        String description = v != null ? (String) v.second : "";

        if (timedOut) {
            logger.verbose("Deeplink process timed out, aborting");
            description = "unavailable because the process request timed out";
        }

        final double duration = getElapsedSeconds();
        final double elapsedTime = getElapsedSeconds();
        // The comparison is against the caller's original path, so a result that only repeats an
        // unwrapped path still counts as an enhanced destination.
        final String destinationDescription = path.equals(result.url) || result.url.isEmpty() ? "the original" : "an enhanced";

        DiagnosticLog.log(logger, "Completed processing a standard deeplink at " + elapsedTime + " seconds with a duration of " + duration + " seconds");
        DiagnosticLog.log(logger, "Deeplink result was " + destinationDescription + " destination");
        DiagnosticLog.log(logger, "Deeplink result was " + description);

        logger.verbose("Process deeplink completed, notifying listener");

        ((w_2) ctx.settings.taskRunner).J(() -> notifyListener(result));
    }

    @Override
    public final void reset(@NonNull JobInput input) {
        this.attempt = 1;
    }

    private void notifyListener(@NonNull DeeplinkResult result) {
        listener.onDeeplink(result);
    }

    public static void queueClickUrl(@NonNull JobContext ctx, @NonNull String url) {
        logger.verbose("Queuing the click url");

        // Nothing is queued when consent is restricted or the url is empty, so callers may pass an
        // empty click url without checking it first.
        if (((Tracker) ctx.repository).isConsentRestricted()) {
            logger.verbose("Consent restricted, skipping");
            return;
        }
        if (url.isEmpty()) {
            logger.verbose("No click url, skipping");
            return;
        }

        final Tracker t = (Tracker) ctx.repository;
        // The {device_id} placeholder receives an id chosen by UrlUtils.pickId from the
        // advertising id and the app instance id, and {type} receives a fixed type string.
        // String.replace substitutes every occurrence.
        final String pickId = UrlUtils.pickId(t.getSessionModule().getAdvertisingId(), t.getSessionModule().getAppInstanceId());
        url = url.replace("{device_id}", pickId);
        url = url.replace("{type}", "kochava_device_id");
        // Uri.EMPTY is passed as the fallback for a url that does not parse.
        final Uri uri = UrlUtils.parseUriOr(url, Uri.EMPTY);
        final Event e = Event.create(DeeplinkType.Click, ctx.settings.startMillis, t.getSessionModule().getSessionId(), System.currentTimeMillis(), uri);

        // The click event goes onto the same clicks queue that ClickPayloadJob drains and
        // PayloadTimeoutJob waits on.
        t.getClicksQueue().enqueue(e);
    }

    /**
     * Returns a Pair whose first value says whether the path was unwrapped. The second value is
     * the resolved location on success, and otherwise the input path, including null or blank
     * input.
     */
    @NonNull
    public static Pair<Boolean, String> unwrapPath(@NonNull JobContext ctx, @Nullable final String path) {
        if (UrlUtils.isBlank(path)) {
            logger.verbose("Unwrap invalid path");
            return new Pair<>(false, path);
        }

        final Uri parse = Uri.parse(path);
        final Boolean parameter = UrlUtils.parseBoolean(parse.getQueryParameter("kva_unwrap"));
        final boolean unwrap;

        // An explicit kva_unwrap query parameter decides on its own: a value parsed as false skips
        // resolution even for a registered domain, and true resolves an unregistered one.
        if (parameter != null) {
            logger.verbose("Unwrap override " + (parameter ? "enabled" : "disabled"));
            unwrap = parameter;
        } else {
            final String domain = parse.getHost();

            if (UrlUtils.isBlank(domain)) {
                logger.verbose("Unwrap unable to determine domain");
                unwrap = false;
            } else {
                final DeeplinkExecutor executor = (DeeplinkExecutor) ctx.executor;
                final boolean contains;
                synchronized (executor) {
                    // The host is lower-cased with Locale.US to match how DomainEnableJob stores
                    // domains, and the lookup holds the executor's lock just as the write does.
                    contains = executor.domains.containsKey(domain.toLowerCase(Locale.US));
                }
                logger.verbose("Unwrap domain " + (contains ? "enabled" : "disabled"));
                unwrap = contains;
            }
        }

        if (unwrap) {
            final Context context = ctx.settings.context;
            final RedirectResolver resolver = new RedirectResolver(context, Uri.parse(path), null);
            resolver.start();
            // Only the location header of a successful response is used. A blank location or a
            // failed request leaves the path unchanged, which ends the unwrap loop in run.
            final NetworkResponse resolverResponse = resolver.send(1, new ResponseHandler(18));

            logger.debug(resolverResponse.details);

            if (resolverResponse.success) {
                final String location = resolverResponse.headers.getString("location", "");

                if (UrlUtils.isBlank(location)) {
                    logger.verbose("Unwrap unable to resolve path location from response");
                    logger.diagnostic("Deeplink " + path + " unwrap did not succeed");

                    return new Pair<>(false, path);
                } else {
                    return new Pair<>(true, location);
                }
            } else {
                logger.verbose("Unwrap network request failed");
                logger.diagnostic("Deeplink " + path + " unwrap did not succeed");

                return new Pair<>(false, path);
            }
        } else {
            return new Pair<>(false, path);
        }
    }
}
