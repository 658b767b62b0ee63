/*
 * Wraps a single push token string so it can nest inside AppDeviceTokenRequest.
 */
package com.calvomex.insights.networkservices.requests

data class AppPushToken(
    val token: String
)
