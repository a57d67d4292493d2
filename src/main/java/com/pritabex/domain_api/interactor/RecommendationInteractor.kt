/*
 * Declares suspending queries for calendar and home data: event logs by date, an optional banner,
 * recommendations, today's activities, and which days had workouts.
 */
package com.pritabex.domain_api.interactor

import com.pritabex.entity.EventLogDay
import com.pritabex.entity.Recommendation
import com.pritabex.entity.TodayActivity
import com.pritabex.entity.general.Banner
import java.time.LocalDate
import java.time.YearMonth

interface RecommendationInteractor {
    /**
     * Returns one date paired with a Boolean flag for each day covered by the given months.
     */
    suspend fun getEventDates(months: List<YearMonth>): List<Pair<LocalDate, Boolean>>

    suspend fun getEventForDate(date: String): List<EventLogDay>

    /**
     * Takes the date as a String plus an Int range. The result pairs a nullable String with the
     * matching event list.
     */
    suspend fun getEvents(date: String, range: Int): Pair<String?, List<EventLogDay>>

    suspend fun getBanner(): Banner?

    suspend fun getRecommendations(): List<Recommendation>

    suspend fun getTodayActivities(): List<TodayActivity>

    suspend fun getDaysWithWorkoutMonthRange(months: List<YearMonth>): List<Pair<LocalDate, Boolean>>

    /**
     * Gives the same date-and-flag result as the month-range variant, but only for the listed
     * days.
     */
    suspend fun getDaysWithWorkoutDayRange(list: List<LocalDate>): List<Pair<LocalDate, Boolean>>
}
