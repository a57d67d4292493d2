/*
 * Turns recommendation, routine, banner and calendar queries into RecommendationsService calls and
 * maps the replies to domain types. Calendar lookups send a DateListPost of date strings, built
 * either from given days or from every day of given months. They return each reply date paired
 * with its events_exist flag. The banner lookup reads the raw HTTP status rather than only a body.
 */
package com.pritabex.repository.repository

import com.pritabex.core_di.ApplicationScope
import com.pritabex.entity.EventLogDay
import com.pritabex.entity.Recommendation
import com.pritabex.entity.TodayActivity
import com.pritabex.entity.general.Banner
import com.pritabex.network_api.model.request.DateListPost
import com.pritabex.network_api.service.RecommendationsService
import com.pritabex.repository.mapper.toDomain
import com.pritabex.repository_api.RecommendationRepository
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject

@ApplicationScope
class RecommendationRepositoryImpl @Inject constructor(
	private val recommendationsService: RecommendationsService,
) : RecommendationRepository {

	override suspend fun getRecommendations(): List<Recommendation> {
		return recommendationsService.getRecommendations().toDomain()
	}

	override suspend fun getTodayActivities(): List<TodayActivity> {
		return recommendationsService.getRoutine().toDomain()
	}

	override suspend fun getTodayActivities(freeLessons: Int): List<TodayActivity> {
		return recommendationsService.getRoutine(freeLessons).toDomain()
	}

	override suspend fun getBanner(): Banner? {
		val response = recommendationsService.getBanner()
		// A 200 with a body maps to a Banner, while a 200 with an empty body or a 204 yields null.
		// Any other status throws IllegalStateException.
		return when (response.code()) {
			200 -> response.body()?.toDomain()
			204 -> null
			else -> throw IllegalStateException("Get banner error: ${response.code()}")
		}
	}

	override suspend fun getEventDates(months: List<YearMonth>): List<Pair<String, Boolean>> {
		val body = DateListPost(generateDateList(months))
		val response = recommendationsService.getEventDays(body)

		// Pairs keep the server's order and date text and are not matched back to the requested
		// months.
		return response.dates.map { it.date to it.events_exist }
	}

	override suspend fun getEvents(date: String, range: Int): Pair<String?, List<EventLogDay>> {
		val response = recommendationsService.getEvents(date, range)
		return response.toDomain()
	}

	override suspend fun getDaysWithWorkout(days: List<LocalDate>): List<Pair<String, Boolean>> {
		val body = DateListPost(days.map {
			toServerDateString(it)
		})
		val response = recommendationsService.getWorkoutDays(body)
		return response.dates.map { it.date to it.events_exist }
	}

	override suspend fun getDaysWithWorkoutMonthRange(months: List<YearMonth>): List<Pair<String, Boolean>> {
		val body = DateListPost(generateDateList(months))
		val response = recommendationsService.getWorkoutDays(body)
		return response.dates.map { it.date to it.events_exist }
	}

	// Every day of the given months as "year-month-day", without zero padding.
	private fun generateDateList(monthRange: List<YearMonth>): List<String> {
		val result = mutableListOf<String>()
		for (month in monthRange) {
			val daysInMonth = month.lengthOfMonth()
			// A leap-year February has lengthOfMonth 29, so 29 strings are added, ending in
			// "-2-29". An empty month list gives an empty body.
			for (day in 1..daysInMonth) {
				val dateString = "${month.year}-${month.monthValue}-$day"
				result.add(dateString)
			}
		}
		return result
	}

	override suspend fun getEventForDate(date: String): List<EventLogDay> {
		val body = DateListPost(listOf(date))
		val response = recommendationsService.getEventsForDates(body)
		// Only the event list half of the mapped pair is returned, and its String? half is
		// dropped.
		return response.toDomain().second
	}

	/**
	 * Same unpadded format as generateDateList, so the fifth of March becomes "<year>-3-5".
	 */
	private fun toServerDateString(date: LocalDate): String {
		return "${date.year}-${date.monthValue}-${date.dayOfMonth}"
	}
}
