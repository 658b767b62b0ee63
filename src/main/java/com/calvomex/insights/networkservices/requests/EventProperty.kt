/*
 * Pairs an event property id with its string value, listed inside an Event.
 */
package com.calvomex.insights.networkservices.requests

data class EventProperty(
    val eventPropertyId: Int,
    val value: String
)
