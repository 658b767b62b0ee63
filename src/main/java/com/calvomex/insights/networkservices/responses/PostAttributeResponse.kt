package com.calvomex.insights.networkservices.responses

/**
 * Result of setting an attribute.
 */
data class PostAttributeResponse(
    val success: Boolean,
    val message: String
)
