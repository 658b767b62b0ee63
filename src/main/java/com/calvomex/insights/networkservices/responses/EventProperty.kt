/*
 * Describes one event property by id, name and a data-type name kept as text.
 */
package com.calvomex.insights.networkservices.responses

data class EventProperty (
    val id        : Int,
    val name      : String,
    val data_type : String
)
