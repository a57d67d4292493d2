/*
 * Provides statistics for a range of dates and the events of a single day, passing each request
 * straight to the stats repository.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.StatsInteractor
import com.pritabex.entity.stats.Event
import com.pritabex.entity.stats.StatsData
import com.pritabex.repository_api.StatsRepository
import java.time.LocalDate
import javax.inject.Inject

internal class StatsInteractorImpl @Inject constructor(
    private val statsRepository: StatsRepository
) : StatsInteractor {

    override suspend fun getRageStatsData(dateList: List<LocalDate>): StatsData =
        statsRepository.getRageStatsData(dateList)

    /**
     * Both event lists in the pair come from the repository unchanged, and this layer neither
     * merges nor reorders them.
     */
    override suspend fun getDayEvents(date: LocalDate): Pair<List<Event>, List<Event>> =
        statsRepository.getDayEvents(date)

}
