/*
 * Has the same device id and os fields as SetIdentificationRequest, plus an identity string.
 */
package com.calvomex.insights.networkservices.requests

data class SetIdentificationRequestForLogin(
    val deviceId: String,
    val os: String,
    val identity: String
)
