/*
 * Pairs a success flag and message with Event entries keyed by string.
 */
package com.calvomex.insights.networkservices.responses

data class EventListResponse (
    val success                      : Boolean,
    val message                      : String,
    val data                         : Map<String, Event>
)
