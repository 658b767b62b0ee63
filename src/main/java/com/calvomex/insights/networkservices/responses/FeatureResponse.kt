package com.calvomex.insights.networkservices.responses

/**
 * Feature flags of the brand for Android: feature name to whether it is on.
 */
data class FeatureResponse(
    val success: Boolean,
    val message: String,
    val data: Map<String, Boolean>?
)
