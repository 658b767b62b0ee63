/*
 * Turns task completions, location updates, error reports, install attribution and deeplinks into
 * calls on one shared result object, which is cast to MethodResultWrapper and given either success
 * or error. The kind value fixed at construction selects the conversion inside onComplete, onError
 * and onDeeplink. onInstallAttribution and onLocation ignore it. The caller learns each outcome
 * only through the result object, since every handler returns nothing.
 */
package app.callback;

import android.location.Location;

import com.google.android.gms.internal.measurement.n4_2;

import e8.FetchInternalException;
import e8.FetchThrottledException;
import e8.RemoteConfigServerException;

import java.util.HashMap;
import java.util.Map;

import m2.LocationCallback;

import s5.Callback;
import s5.Task;

import s9.MethodResultWrapper;

import wc.Result;

import y9.Builder;

import l2.ErrorListener;
import l2.ErrorInfo;

import na.InstallAttributionListener;
import na.InstallAttribution;

import ra.DeeplinkListener;
import ra.Deeplink;

import r4.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback
        implements Callback, LocationCallback, ErrorListener, InstallAttributionListener, DeeplinkListener {

    // Selects which of the callback behaviours below applies to this instance.
    public final int kind;
    /**
     * Receives every outcome; each handler casts it to MethodResultWrapper, so any other Result
     * implementation fails with ClassCastException at its first report.
     */
    public final Result result;

    public ResultCallback(Result result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void onComplete(Task task) {
        Object val;
        String code;
        String msg;
        switch(this.kind){
            // Kind 0 ignores whether the task succeeded and always reports success with a null
            // value.
            case 0:
                ((MethodResultWrapper) this.result).success(null);
                return;
            case 1:
                // Kinds 1 and 2 differ only in the error code passed. A failure reports the
                // exception message, or a fixed text when the task holds no exception.
                if(task.isSuccessful()){
                    val = task.getResult();
                    ((MethodResultWrapper) this.result).success(val);
                }else{
                    Throwable exception = task.getException();
                    msg = exception != null ? exception.getMessage() : "An unknown error occurred";
                    ((MethodResultWrapper) this.result).error("firebase_analytics", msg, null);
                }
                return;
            case 2:
                if(task.isSuccessful()){
                    val = task.getResult();
                    ((MethodResultWrapper) this.result).success(val);
                }else{
                    Throwable exception = task.getException();
                    msg = exception != null ? exception.getMessage() : "An unknown error occurred";
                    ((MethodResultWrapper) this.result).error("firebase_crashlytics", msg, null);
                }
                return;
            case 3:
                if(task.isSuccessful()){
                    val = task.getResult();
                    ((MethodResultWrapper) this.result).success(val);
                }else{
                  Throwable exception = task.getException();
                  // The details map always gets a code key, and every branch but the forbidden
                  // override also sets message. A null exception fails every instanceof test and
                  // lands in the unknown branch.
                  Map<String,String> details = new HashMap<>();
                  if(exception instanceof FetchThrottledException){
                      details.put("code","throttled");
                      details.put("message", "frequency of requests exceeds throttled limits");
                  }else if(exception instanceof FetchInternalException){
                      details.put("code","internal");
                      details.put("message", "internal remote config fetch error");
                  }else if(exception instanceof RemoteConfigServerException){
                      details.put("code","remote-config-server-error");
                      details.put("message", exception.getMessage());
                      // Example: a server exception whose cause message is "403 Forbidden" keeps
                      // its own message but has its code replaced by forbidden.
                      final Throwable cause = exception.getCause();
                      if(cause != null){
                          final String causeErrorMsg = cause.getMessage();
                          if(causeErrorMsg != null && causeErrorMsg.contains("Forbidden")){
                              details.put("code","forbidden");
                          }
                      }
                  } else{
                      details.put("code","unknown");
                      details.put("message", "unknown remote config error");
                  }
                  // The top-level error message is the raw exception message, or null, regardless
                  // of what the details map says.
                  msg = exception != null ? exception.getMessage() : null;
                  ((MethodResultWrapper) this.result).error("firebase_remote_config", msg, details);
                }
                return;
            default:
                // These checks throw NullPointerException before any report, so a null task or
                // result never reaches success or error.
                Intrinsics.checkNotNullParameter(this.result, "$result");
                Intrinsics.checkNotNullParameter(task, "completedTask");
                // Any Exception thrown by getResult, or by success itself, is caught here and
                // turned into an error report.
                try {
                    val = task.getResult(ApiException.class);
                    ((MethodResultWrapper) this.result).success(val);
                } catch (Exception e) {
                    // The code stays "-1" for failures that are not ApiException; an ApiException
                    // whose statusCode is 7 yields "7".
                    code = "-1";
                    if (e instanceof ApiException) {
                        code = String.valueOf(((ApiException) e).status.statusCode);
                    }
                    msg = e.getMessage();
                    ((MethodResultWrapper) this.result).error(code, msg, null);
                }
        }
    }

    @Override
    public void onError(ErrorInfo exception) {
        // All three branches report the same error: the ErrorInfo's toString as code and its
        // message as text, so kind never changes the outcome here.
        switch(this.kind){
            case 1:
                ((MethodResultWrapper) result).error(exception.toString(), exception.getMessage(), null);
                return;
            case 2:
                ((MethodResultWrapper) result).error(exception.toString(), exception.getMessage(), null);
                return;
            default:
                ((MethodResultWrapper) result).error(exception.toString(), exception.getMessage(), null);
        }
    }

    @Override
    public void onInstallAttribution(InstallAttribution installAttribution) {
        // Both checks run before building, so a null attribution throws instead of reporting.
        Intrinsics.checkNotNullParameter(this.result, "$result");
        Intrinsics.checkNotNullParameter(installAttribution, "installAttribution");
        // The built object is sent as its string form, not as a map. Note putValue takes the value
        // first and the key second, unlike putBoolean.
        Builder builder = Builder.create();
        builder.putValue(installAttribution.raw, "raw");
        builder.putBoolean("retrieved", installAttribution.retrieved);
        builder.putBoolean("attributed", installAttribution.attributed);
        builder.putBoolean("firstInstall", installAttribution.firstInstall);
        ((MethodResultWrapper) this.result).success(builder.build().toString());
    }

    @Override
    public void onLocation(Location location) {
      // Whatever map n4_2.G returns for the location is passed on unchanged as the success value.
      HashMap map = n4_2.G(location);
      ((MethodResultWrapper) this.result).success(map);
    }

    public void onDeeplink(Deeplink deeplink) {
        // Kind 6 and every other kind produce the same string holding destination and raw, so the
        // switch does not alter the result.
        switch(this.kind){
            case 6: {
                Intrinsics.checkNotNullParameter(this.result, "$result");
                Intrinsics.checkNotNullParameter(deeplink, "deeplink");
                Builder builder = Builder.create();
                builder.putString("destination", deeplink.destination);
                builder.putValue(deeplink.raw, "raw");
                ((MethodResultWrapper) this.result).success(builder.build().toString());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.result, "$result");
                Intrinsics.checkNotNullParameter(deeplink, "deeplink");
                Builder builder = Builder.create();
                builder.putString("destination", deeplink.destination);
                builder.putValue(deeplink.raw, "raw");
                ((MethodResultWrapper) this.result).success(builder.build().toString());
                return;
            }
        }
    }
}
