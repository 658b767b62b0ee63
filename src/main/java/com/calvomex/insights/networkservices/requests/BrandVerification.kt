/*
 * Holds two string parameters together as one immutable value with data-class equality.
 */
package com.calvomex.insights.networkservices.requests

data class BrandVerification(
    val parameter1: String,
    val parameter2: String
)
