package com.pritabex.repository_api

import com.pritabex.entity.stats.Event
import com.pritabex.entity.stats.StatsData
import java.time.LocalDate

/**
 * Statistics repository.
 */
interface StatsRepository {
    /**
     * Returns stats data for the dates in [dateList].
     */
    suspend fun getRageStatsData(dateList: List<LocalDate>): StatsData

    /**
     * Returns lists of events in scope of date.
     */
    suspend fun getDayEvents(date: LocalDate): Pair<List<Event>, List<Event>>
}
