/*
 * Holds a list of per-day EventData groups; next_day is nullable, while data is not.
 */
package com.pritabex.network_api.model.response

data class GetEventsResponse(
    val next_day: String?, // lehet null
    val data: List<EventData>
)
