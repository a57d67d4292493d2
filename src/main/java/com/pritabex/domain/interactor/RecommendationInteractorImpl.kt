/*
 * Supplies the home and calendar screens with recommendations, today's activities, banners and
 * event logs, mostly by delegating to the recommendation repository. Two things happen here.
 * getTodayActivities first reads the free course lesson count from remote config. The three
 * date-range queries convert the first element of each repository pair with toLocaleDate into a
 * LocalDate.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.RecommendationInteractor
import com.pritabex.domain_api.interactor.RemoteConfigsInteractor
import com.pritabex.domain_api.interactor.extensions.toLocaleDate
import com.pritabex.entity.EventLogDay
import com.pritabex.entity.Recommendation
import com.pritabex.entity.TodayActivity
import com.pritabex.entity.general.Banner
import com.pritabex.repository_api.RecommendationRepository
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.first

internal class RecommendationInteractorImpl @Inject constructor(
    private val recommendationRepository: RecommendationRepository,
    private val remoteConfigsInteractor: RemoteConfigsInteractor
) : RecommendationInteractor {

    override suspend fun getRecommendations(): List<Recommendation> =
        recommendationRepository.getRecommendations()

    override suspend fun getTodayActivities(): List<TodayActivity> {
        // first() suspends until the remote-config flow emits, then takes only that value, so a
        // later change in the free lesson count does not affect this call.
        val freeCourseLessonsAmount = remoteConfigsInteractor.freeCourseLessonsAmount.first()
        return recommendationRepository.getTodayActivities(freeCourseLessonsAmount)
    }

    /**
     * Each pair keeps its boolean and its position in the list; only the first element is
     * converted to a LocalDate.
     */
    override suspend fun getEventDates(months: List<YearMonth>): List<Pair<LocalDate, Boolean>> =
        recommendationRepository.getEventDates(months)
            .map { it.first.toLocaleDate() to it.second }

    /**
     * This uses the same conversion as getEventDates but for an explicit list of days, e.g. three
     * dates in give one pair per entry the repository returns.
     */
    override suspend fun getDaysWithWorkoutDayRange(dateList: List<LocalDate>): List<Pair<LocalDate, Boolean>> =
        recommendationRepository.getDaysWithWorkout(dateList)
            .map { it.first.toLocaleDate() to it.second }

    override suspend fun getDaysWithWorkoutMonthRange(months: List<YearMonth>): List<Pair<LocalDate, Boolean>> =
        recommendationRepository.getDaysWithWorkoutMonthRange(months)
            .map { it.first.toLocaleDate() to it.second }


    override suspend fun getEventForDate(date: String): List<EventLogDay> =
        recommendationRepository.getEventForDate(date)

    override suspend fun getBanner(): Banner? =
        recommendationRepository.getBanner()

    /**
     * The pair comes back from the repository as is, with its nullable string and event list
     * unmodified.
     */
    override suspend fun getEvents(date: String, range: Int): Pair<String?, List<EventLogDay>> =
        recommendationRepository.getEvents(date, range)

}
