/*
 * Carries a device id and an operating system string for identification.
 */
package com.calvomex.insights.networkservices.requests

data class SetIdentificationRequest(
    val deviceId: String,
    val os: String
)
