/*
 * Holds one campaign: its Message, two ids, entry time text and an untyped, nullable time value.
 */
package com.calvomex.insights.networkservices.responses

data class Campaign (
    val message: Message,
    val campaignId: Int,
    val campaignEntryTime: String,
    val campaignEntryTimeValue: Any?,
    val campaignCustomerInstanceId: Int
)
