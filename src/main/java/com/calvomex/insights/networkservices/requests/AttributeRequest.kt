/*
 * Carries one customer attribute value plus any number of property id and value pairs.
 */
package com.calvomex.insights.networkservices.requests

data class AttributeRequest(
    val customerId: String,
    val attributeId: Int,
    val value: String,
    val attributeProperties: List<AttributeProperty>
)
