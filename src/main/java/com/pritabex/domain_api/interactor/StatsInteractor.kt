/*
 * Builds StatsData for a list of dates, and returns one day's events as a pair of event lists.
 */
package com.pritabex.domain_api.interactor

import com.pritabex.entity.stats.Event
import com.pritabex.entity.stats.StatsData
import java.time.LocalDate

interface StatsInteractor {
    suspend fun getRageStatsData(dateList: List<LocalDate>): StatsData

    suspend fun getDayEvents(date: LocalDate): Pair<List<Event>, List<Event>>
}
