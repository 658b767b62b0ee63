/*
 * Keeps a single process-wide client. INSTANCE exposes a Retrofit object and an APIMethods
 * service, both read from lazy delegates that are assigned in the static block. Each getter casts
 * whatever its delegate yields, so the first read produces the value and later reads reuse it.
 * createOkHttpClient builds a separate OkHttpClient whose only setting is a 15-second timeout.
 */
package com.calvomex.insights.networkservices;

import factory.RetrofitFactory;

import com.calvomex.insights.networkservices.API.APIMethods;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitClient {
    public static final RetrofitClient INSTANCE = new RetrofitClient();
    private static final Lazy retrofit$delegate;
    private static final Lazy apiService$delegate;

    // Constants for base URLs
    public static final String BASE_URL_PROD_NEW = "https://api.analytics.example/sdk-management/api/";
    private static final String BASE_URL_DEV_NEW = "https://devapi.analytics.example/sdk-management/api/";

    // Private constructor to prevent external instantiation
    private RetrofitClient() {
    }

    // Builds an OkHttpClient with a 15 second timeout
    public final OkHttpClient createOkHttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        // 15 seconds converts to 15000 ms, which passes both checks below: the value must fit an
        // int and must not be zero.
        long millis = unit.toMillis(15);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        builder.readTimeout(millis, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    // Lazily built Retrofit instance
    public final Retrofit getRetrofit() {

        // The cast assumes the delegate yields a Retrofit instance; anything else throws
        // ClassCastException here.
        return (Retrofit) retrofit$delegate.getValue();
    }

    // Function to get APIService
    public final APIMethods getApiService() {

        return (APIMethods) apiService$delegate.getValue();
    }

    // Initializes the lazy delegates
    static {

        // Runs at class load, after INSTANCE is created, so both delegates are set before any
        // getter can run.
        retrofit$delegate = LazyKt.lazy(RetrofitFactory.retrofit);
        apiService$delegate = LazyKt.lazy(RetrofitFactory.apiService);
    }
}
