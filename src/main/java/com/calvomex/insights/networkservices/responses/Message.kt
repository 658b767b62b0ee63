package com.calvomex.insights.networkservices.responses

/**
 * A campaign's message; design is the HTML shown in the campaign view.
 */
data class Message(
    val design: Any?
)
