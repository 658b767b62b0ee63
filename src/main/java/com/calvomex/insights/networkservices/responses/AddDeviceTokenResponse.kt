/*
 * Pairs a success flag and message with a Data payload that holds one message string.
 */
package com.calvomex.insights.networkservices.responses

data class AddDeviceTokenResponse(
    val success  : Boolean,
    val message  : String,
    val data     : Data
)
