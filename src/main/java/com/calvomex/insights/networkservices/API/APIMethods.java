/*
 * Declares the Retrofit service interface. Each method binds one relative path and HTTP verb,
 * applies a caller-supplied header map to the request, and returns an unstarted Call that APICalls
 * enqueues. Reads use GET and send no body. Writes send a typed request object through @Body,
 * serialised by whatever converter the Retrofit instance was built with. The paths are resolved
 * against that Retrofit instance's base URL.
 */
package com.calvomex.insights.networkservices.API;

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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface APIMethods {

    /**
     * The relative path has no leading slash, so it is appended to the base URL's path instead of
     * replacing it.
     */
    @GET("event")
    Call<EventListResponse> getEventList(@HeaderMap Map<String, String> headers);

    @GET("brand")
    Call<BrandVerificationResponse> doValidateBrand(@HeaderMap Map<String, String> headers);

    /**
     * The platform segment is fixed in the path, so only Android features are requested.
     */
    @GET("brand-features/android")
    Call<FeatureResponse> getFeaturesList(@HeaderMap Map<String, String> headers);

    @GET("attribute")
    Call<AttributeListResponse> getAttributeList(@HeaderMap Map<String, String> headers);

    /**
     * With a base URL ending in /api/, this resolves to .../api/v2/event/record-event.
     */
    @POST("v2/event/record-event")
    Call<AddEventResponse> postEvent(@HeaderMap Map<String, String> headers, @Body EventRequest requestBody);

    @POST("attribute/set-attribute")
    Call<PostAttributeResponse> postAttribute(@HeaderMap Map<String, String> headers, @Body AttributeRequest requestBody);

    /**
     * Shares its path with postIdentificationForLogin below. The server sees the same endpoint,
     * and only the body type differs.
     */
    @POST("customer/set-identity")
    Call<BrandVerificationResponse> postIdentification(@HeaderMap Map<String, String> headers, @Body SetIdentificationRequest requestBody);

    @POST("customer/set-identity")
    Call<BrandVerificationResponse> postIdentificationForLogin(@HeaderMap Map<String, String> headers, @Body SetIdentificationRequestForLogin requestBody);

    /**
     * The only PUT in the interface. The token travels in the body, and the headers are supplied
     * per call.
     */
    @PUT("device/add-device-token-app")
    Call<AddDeviceTokenResponse> postToken(@HeaderMap Map<String, String> headers, @Body AppDeviceTokenRequest requestBody);
}
