/*
 * Groups the list of Event records that belong to one day string.
 */
package com.pritabex.network_api.model.response

data class EventData(
    val day: String,
    val events: List<Event>
)
