/*
 * Pairs a date string with a mood value that may be null.
 */
package com.pritabex.network_api.model.response.stats

data class DayMood(
    val mood: Int?, val date: String
)
