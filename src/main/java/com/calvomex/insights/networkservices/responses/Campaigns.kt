/*
 * Wraps the Campaign list that AddEventResponse carries as its payload.
 */
package com.calvomex.insights.networkservices.responses

data class Campaigns (
    val campaigns: List<Campaign>
)
