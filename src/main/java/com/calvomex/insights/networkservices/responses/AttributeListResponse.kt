/*
 * Pairs a success flag and message with Attribute entries keyed by string.
 */
package com.calvomex.insights.networkservices.responses

data class AttributeListResponse (
    val success                    : Boolean,
    val message                    : String,
    val data                       : Map<String, Attribute>
)
