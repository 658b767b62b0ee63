/*
 * Holds the single message string carried inside AddDeviceTokenResponse.
 */
package com.calvomex.insights.networkservices.responses

data class Data(
    val message: String
)
