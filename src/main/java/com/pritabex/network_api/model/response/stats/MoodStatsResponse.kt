/*
 * Wraps the list of DayMood entries returned for mood statistics.
 */
package com.pritabex.network_api.model.response.stats

data class MoodStatsResponse(
    val dates: List<DayMood>,
)
