/*
 * Splits DayEvent entries into separate activities and emotions lists.
 */
package com.pritabex.network_api.model.response.stats

data class DayEventsResponse(
    val activities: List<DayEvent>,
    val emotions: List<DayEvent>
)
