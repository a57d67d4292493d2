package com.pritabex.repository.repository

import com.pritabex.core_di.ApplicationScope
import com.pritabex.entity.stats.Amount
import com.pritabex.entity.stats.Event
import com.pritabex.entity.stats.Frequency
import com.pritabex.entity.stats.MoodChartDay
import com.pritabex.entity.stats.StatsData
import com.pritabex.network_api.model.request.DateListPost
import com.pritabex.network_api.model.request.DatePost
import com.pritabex.network_api.service.StatsService
import com.pritabex.repository.mapper.toDomain
import com.pritabex.repository_api.StatsRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@ApplicationScope
class StatsRepositoryImpl @Inject constructor(
    private val statsService: StatsService,
) : StatsRepository {

    override suspend fun getRageStatsData(dateList: List<LocalDate>): StatsData = withContext(Dispatchers.IO) {
        val domainDates = dateList.map { it.toDomainString() }
        val updatedDateList = DateListPost(domainDates)

        // Each date shifted back by the length of the period
        val previousDates = mutableListOf<String>()
        // With seven dates, each one moves back seven days. If the list is contiguous, the
        // previous window has the same length and ends just before the current one.
        dateList.forEach {
            previousDates.add(it.minusDays(dateList.size.toLong()).toDomainString())
        }

        // All four requests start before any await, so they run in parallel. If one fails, the
        // withContext scope cancels the others and rethrows the error.
        val moodDeferred = async { statsService.getMoodStats(updatedDateList) }
        val prevMoodDeffered = async { statsService.getMoodStats(DateListPost(previousDates)) }
        val emotionFrequencyDeferred = async { statsService.getEmotionsActivitiesFrequency(updatedDateList) }
        val positiveNegativeActivitiesDeferred = async { statsService.getPositiveNegativeActivities(updatedDateList) }

        val moodResponse = moodDeferred.await()
        val updatedPrevMoodResponse = prevMoodDeffered.await()
        val emotionsResponse = emotionFrequencyDeferred.await()
        val positiveNegativeActivities = positiveNegativeActivitiesDeferred.await()

        // take(5) keeps the first five entries in the order the service returns them. No sorting
        // happens here.
        val positiveActivities = positiveNegativeActivities.positive.take(5)
        val negativeActivities = positiveNegativeActivities.negative.take(5)
        val mostFrequentActivities = emotionsResponse.activities.take(5).map {
            Frequency(it.name, it.amount)
        }
        val mostFrequentEmotions = emotionsResponse.emotions.take(5).map {
            Frequency(it.name, it.amount)
        }
        // Unlike the lists truncated above, these keep every activity and emotion the service
        // returned.
        val allActivitiesFrequency = emotionsResponse.activities.map {
            Amount(it.name, it.amount)
        }
        val allEmotionsFrequency = emotionsResponse.emotions.map {
            Amount(it.name, it.amount)
        }

        val amounts: List<Int> = moodResponse.dates
            .filter { it.mood != null }
            .map { it.mood!! }

        // Only non-null moods count. For moods 3, 4 and 4 the sum is 11, and 11/3 ≈ 3.67 rounds to
        // 4. With no moods, 0f/0 gives NaN, which becomes the sentinel -1.
        val avgScore = amounts
            .sum()
            .toFloat()
            .div(amounts.size)
            .let { if (it.isNaN()) -1 else it.roundToInt() }

        var notEnoughMoodCount = 0
        var normalMoodCount = 0
        var neutralMoodCount = 0
        var unknownMoodCount = 0
        // Days with a null mood count as missed. Mood values outside 1 to 5 match no branch, so
        // the four counts can add up to fewer than the number of dates.
        moodResponse.dates.forEach {
            when (it.mood) {
                null -> unknownMoodCount++
                1, 2 -> notEnoughMoodCount++
                3 -> neutralMoodCount++ // neutral
                4, 5 -> normalMoodCount++ // good
            }
        }

        val moodChartData = moodResponse.dates.map { MoodChartDay(it.date.toLocaleDate(), it.mood) }
        val prevMoodChartData = updatedPrevMoodResponse.dates.map { MoodChartDay(it.date.toLocaleDate(), it.mood) }

        return@withContext StatsData(
            moodChartData = moodChartData,
            previousMoodChartData = prevMoodChartData,
            positiveDays = normalMoodCount,
            negativeDays = notEnoughMoodCount,
            neutralDays = neutralMoodCount,
            missedDays = unknownMoodCount,
            rejoiceList = positiveActivities,
            sadList = negativeActivities,
            activityFrequencyList = mostFrequentActivities,
            feelingFrequencyList = mostFrequentEmotions,
            activitiesList = allActivitiesFrequency,
            feelingsList = allEmotionsFrequency,
            averageMood = avgScore
        )
    }

    /**
     * Unlike getRageStatsData, this runs on the caller's dispatcher. Activities come first in the
     * pair and emotions second.
     */
    override suspend fun getDayEvents(date: LocalDate): Pair<List<Event>, List<Event>> {
        val updatedDate = DatePost(date.toDomainString())

        val eventsResponse = statsService.getEventsForDay(updatedDate)
        val activities = eventsResponse.activities.map { it.toDomain() }
        val emotions = eventsResponse.emotions.map { it.toDomain() }

        return activities to emotions
    }

    /**
     * The month is zero-padded but the day is not, so month 3 and day 5 end in "-03-5".
     */
    fun LocalDate.toDomainString(): String {
        val month = String.format("%02d", monthValue)
        val year = year
        return "$year-$month-$dayOfMonth"
    }

    /**
     * A string that does not split into exactly three parts raises IllegalStateException.
     * Non-numeric parts make toInt throw NumberFormatException, and out-of-range values make
     * LocalDate.of throw DateTimeException.
     */
    fun String.toLocaleDate(): LocalDate {
        val str = split("-")
        if (str.size != 3) {
            error("Wrong date String $this")
        }
        return LocalDate.of(str[0].toInt(), str[1].toInt(), str[2].toInt())
    }
}
