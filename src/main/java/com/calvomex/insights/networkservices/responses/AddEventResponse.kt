/*
 * Pairs a success flag and message with a Campaigns payload listing campaigns.
 */
package com.calvomex.insights.networkservices.responses

data class AddEventResponse (
     val success  : Boolean,
     val message  : String,
     val data     : Campaigns
)
