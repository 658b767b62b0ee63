/*
 * Batches a list of events, possibly empty, under one customer id and one device id.
 */
package com.calvomex.insights.networkservices.requests

data class EventRequest(
    val customerId: String,
    val deviceId: String,
    val events: List<Event>
)
