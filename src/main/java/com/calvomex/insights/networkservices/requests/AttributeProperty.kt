/*
 * Pairs an event property id with its string value, listed inside AttributeRequest.
 */
package com.calvomex.insights.networkservices.requests

data class AttributeProperty(
    val eventPropertyId: Int,
    val value: String
)
