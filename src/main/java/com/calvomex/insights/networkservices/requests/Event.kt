/*
 * Describes one event by id, with its properties and session id; campaign ids and name may be
 * null.
 */
package com.calvomex.insights.networkservices.requests

data class Event(
    val eventId: Int,
    val eventProperties: List<EventProperty>,
    val sessionId: String,
    val campaignCustomerInstanceId: String?,
    val campaignId: String?,
    val name: String?
)
