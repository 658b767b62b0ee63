/*
 * Wraps each APIMethods endpoint in a method that checks its arguments, enqueues the Retrofit call
 * asynchronously and turns the outcome into exactly one APICallBack notification. Every method
 * follows the same path. A 2xx response passes its body, unchecked and possibly null, to
 * onSuccess. Any other HTTP status passes the reason phrase to onError. A transport failure passes
 * the exception message, or "Network error" when there is none. The service is fetched from
 * RetrofitClient.INSTANCE on every call, so all methods share one lazily built client. Only
 * postEvent also logs on an HTTP error, using the REQUEST_FAIL tag.
 */
package com.calvomex.insights.networkservices.API;

import android.util.Log;

import com.calvomex.insights.networkservices.RetrofitClient;
import com.calvomex.insights.networkservices.requests.AppDeviceTokenRequest;
import com.calvomex.insights.networkservices.requests.AttributeRequest;
import com.calvomex.insights.networkservices.requests.EventRequest;
import com.calvomex.insights.networkservices.requests.SetIdentificationRequest;
import com.calvomex.insights.networkservices.requests.SetIdentificationRequestForLogin;
import com.calvomex.insights.networkservices.responses.AddDeviceTokenResponse;
import com.calvomex.insights.networkservices.responses.AddEventResponse;
import com.calvomex.insights.networkservices.responses.AttributeListResponse;
import com.calvomex.insights.networkservices.responses.BrandVerificationResponse;
import com.calvomex.insights.networkservices.responses.EventListResponse;
import com.calvomex.insights.networkservices.responses.FeatureResponse;
import com.calvomex.insights.networkservices.responses.PostAttributeResponse;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class APICalls {
    /**
     * Log tag used only by postEvent's HTTP-error log line, and changeable through
     * setREQUEST_FAIL.
     */
    private String REQUEST_FAIL = "REQUEST_FAIL";

    /**
     * Returns as soon as the call is enqueued. The callback fires later on Retrofit's callback
     * executor, which is the main thread by default on Android. The headers map is sent as request
     * headers exactly as given.
     */
    public final void getEventList(Map<String, String> headers, APICallBack<EventListResponse> callback) {
        // Null arguments fail here, before any request is built or enqueued.
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Call<EventListResponse> call = RetrofitClient.INSTANCE.getApiService().getEventList(headers);
        call.enqueue(new Callback<EventListResponse>() {
            @Override
            public void onResponse(Call<EventListResponse> call, Response<EventListResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // isSuccessful covers status codes 200 to 299. A 204 or an empty body therefore
                // reaches onSuccess as null.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // message() is the HTTP reason phrase, not the response body. It can be empty,
                    // for example under HTTP/2, so onError may receive an empty string.
                    String errorMessage = response.message();
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "response.message()");
                    callback.onError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<EventListResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // Some exceptions, such as certain timeouts, carry no message. The fallback below
                // keeps the string passed to onError non-null.
                String errorMessage = t.getMessage();
                if (errorMessage == null) {
                    errorMessage = "Network error";
                }
                callback.onError(errorMessage);
            }
        });
    }

    /**
     * Calls the brand validation endpoint and reports a BrandVerificationResponse. The success and
     * error mapping is the same as in getEventList.
     */
    public final void getData(Map<String, String> headers, APICallBack<BrandVerificationResponse> callback) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Call<BrandVerificationResponse> call = RetrofitClient.INSTANCE.getApiService().doValidateBrand(headers);
        call.enqueue(new Callback<BrandVerificationResponse>() {
            @Override
            public void onResponse(Call<BrandVerificationResponse> call, Response<BrandVerificationResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    String errorMessage = response.message();
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "response.message()");
                    callback.onError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<BrandVerificationResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                String errorMessage = t.getMessage();
                if (errorMessage == null) {
                    errorMessage = "Network error";
                }
                callback.onError(errorMessage);
            }
        });
    }

    /**
     * Fetches the Android feature list. A non-2xx status such as 404 goes to onError with its
     * reason phrase, not to onSuccess.
     */
    public final void getFeaturesList(Map<String, String> headers, APICallBack<FeatureResponse> callback) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Call<FeatureResponse> call = RetrofitClient.INSTANCE.getApiService().getFeaturesList(headers);
        call.enqueue(new Callback<FeatureResponse>() {
            @Override
            public void onResponse(Call<FeatureResponse> call, Response<FeatureResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    String errorMessage = response.message();
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "response.message()");
                    callback.onError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<FeatureResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                String errorMessage = t.getMessage();
                if (errorMessage == null) {
                    errorMessage = "Network error";
                }
                callback.onError(errorMessage);
            }
        });
    }

    /**
     * Fetches the attribute list with the same three-way outcome mapping: success body, HTTP
     * reason phrase, or exception message.
     */
    public final void getAttributeList(Map<String, String> headers, APICallBack<AttributeListResponse> callback) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Call<AttributeListResponse> call = RetrofitClient.INSTANCE.getApiService().getAttributeList(headers);
        call.enqueue(new Callback<AttributeListResponse>() {
            @Override
            public void onResponse(Call<AttributeListResponse> call, Response<AttributeListResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    String errorMessage = response.message();
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "response.message()");
                    callback.onError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<AttributeListResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                String errorMessage = t.getMessage();
                if (errorMessage == null) {
                    errorMessage = "Network error";
                }
                callback.onError(errorMessage);
            }
        });
    }

    /**
     * Posts an event batch as the request body. It is the only method that also logs when the
     * server answers with an HTTP error.
     */
    public final void postEvent(Map<String, String> headers, EventRequest requestBody, APICallBack<AddEventResponse> callback) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Call<AddEventResponse> call = RetrofitClient.INSTANCE.getApiService().postEvent(headers, requestBody);
        call.enqueue(new Callback<AddEventResponse>() {
            @Override
            public void onResponse(Call<AddEventResponse> call, Response<AddEventResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    String errorMessage = response.message();
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "response.message()");
                    callback.onError(errorMessage);
                    // This runs after onError and requires getEvents() to be non-empty, because
                    // get(0) on an empty list throws here inside the callback. Only the first
                    // event's id is logged, so a three-event batch names just its first event.
                    Log.d(getREQUEST_FAIL(), "Event ID " + requestBody.getEvents().get(0).getEventId() + " has failed");
                }
            }

            // Transport failures are only reported through onError; unlike HTTP errors, they write
            // no log line.
            @Override
            public void onFailure(Call<AddEventResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                String errorMessage = t.getMessage();
                if (errorMessage == null) {
                    errorMessage = "Network error";
                }
                callback.onError(errorMessage);
            }
        });
    }

    /**
     * Sends one attribute request. The body type decides what the server receives, and the outcome
     * mapping matches the other methods.
     */
    public final void postAttribute(Map<String, String> headers, AttributeRequest requestBody, APICallBack<PostAttributeResponse> callback) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Call<PostAttributeResponse> call = RetrofitClient.INSTANCE.getApiService().postAttribute(headers, requestBody);
        call.enqueue(new Callback<PostAttributeResponse>() {
            @Override
            public void onResponse(Call<PostAttributeResponse> call, Response<PostAttributeResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    String errorMessage = response.message();
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "response.message()");
                    callback.onError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<PostAttributeResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                String errorMessage = t.getMessage();
                if (errorMessage == null) {
                    errorMessage = "Network error";
                }
                callback.onError(errorMessage);
            }
        });
    }

    /**
     * Uses the same endpoint path as postIdentificationForLogin and reports the same response
     * type; only the request body type differs.
     */
    public final void postIdentification(Map<String, String> headers, SetIdentificationRequest requestBody, APICallBack<BrandVerificationResponse> callback) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Call<BrandVerificationResponse> call = RetrofitClient.INSTANCE.getApiService().postIdentification(headers, requestBody);
        call.enqueue(new Callback<BrandVerificationResponse>() {
            @Override
            public void onResponse(Call<BrandVerificationResponse> call, Response<BrandVerificationResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    String errorMessage = response.message();
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "response.message()");
                    callback.onError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<BrandVerificationResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                String errorMessage = t.getMessage();
                if (errorMessage == null) {
                    errorMessage = "Network error";
                }
                callback.onError(errorMessage);
            }
        });
    }

    /**
     * Login variant of the identity request. It posts a SetIdentificationRequestForLogin body to
     * the same path as postIdentification.
     */
    public final void postIdentificationForLogin(Map<String, String> headers, SetIdentificationRequestForLogin requestBody, APICallBack<BrandVerificationResponse> callback) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Call<BrandVerificationResponse> call = RetrofitClient.INSTANCE.getApiService().postIdentificationForLogin(headers, requestBody);
        call.enqueue(new Callback<BrandVerificationResponse>() {
            @Override
            public void onResponse(Call<BrandVerificationResponse> call, Response<BrandVerificationResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    String errorMessage = response.message();
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "response.message()");
                    callback.onError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<BrandVerificationResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                String errorMessage = t.getMessage();
                if (errorMessage == null) {
                    errorMessage = "Network error";
                }
                callback.onError(errorMessage);
            }
        });
    }

    /**
     * Sends the device token through the service's postToken method, which is the only PUT request
     * here.
     */
    public final void postDeviceToken(Map<String, String> headers, AppDeviceTokenRequest requestBody, APICallBack<AddDeviceTokenResponse> callback) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Call<AddDeviceTokenResponse> call = RetrofitClient.INSTANCE.getApiService().postToken(headers, requestBody);
        call.enqueue(new Callback<AddDeviceTokenResponse>() {
            @Override
            public void onResponse(Call<AddDeviceTokenResponse> call, Response<AddDeviceTokenResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    String errorMessage = response.message();
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "response.message()");
                    callback.onError(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<AddDeviceTokenResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                String errorMessage = t.getMessage();
                if (errorMessage == null) {
                    errorMessage = "Network error";
                }
                callback.onError(errorMessage);
            }
        });
    }

    public final String getREQUEST_FAIL() {
        return REQUEST_FAIL;
    }

    /**
     * Rejects null, so postEvent always has a non-null log tag.
     */
    public final void setREQUEST_FAIL(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        REQUEST_FAIL = str;
    }
}
