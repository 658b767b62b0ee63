package com.calvomex.insights.networkservices.API;

/**
 * Receives one asynchronous request's outcome: a response body or an error message.
 */
public interface APICallBack<T> {
    void onSuccess(T response);
    void onError(String message);
}
