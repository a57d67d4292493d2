package com.pritabex.repository_api

import com.pritabex.entity.EventLogDay
import com.pritabex.entity.Recommendation
import com.pritabex.entity.TodayActivity
import com.pritabex.entity.general.Banner
import java.time.LocalDate
import java.time.YearMonth

/**
 * Repository that responds for home screen data.
 */
interface RecommendationRepository {
    /**
     * Returns a list of recommended activities.
     */
    suspend fun getRecommendations(): List<Recommendation>

    /**
     * Returns a list of today's activities.
     */
    suspend fun getTodayActivities(): List<TodayActivity>

    /**
     * Returns a list of today's activities for the given number of free lessons.
     */
    suspend fun getTodayActivities(freeLessons: Int): List<TodayActivity>

    /**
     * Returns banner info.
     */
    suspend fun getBanner(): Banner?

    /**
     * Returns list of dates with indicators whether they are marked on a calendar.
     * @param months list of months
     */
    suspend fun getEventDates(months: List<YearMonth>): List<Pair<String, Boolean>>

    /**
     * Returns list of events for the date.
     * @param date specified in system default format
     */
    suspend fun getEventForDate(date: String): List<EventLogDay>

    /**
     * Takes single days, while getDaysWithWorkoutMonthRange takes whole months. Both return date
     * strings paired with a flag, as getEventDates does.
     */
    suspend fun getDaysWithWorkout(days: List<LocalDate>): List<Pair<String, Boolean>>

    /**
     * Month-based counterpart of getDaysWithWorkout, with the same result shape.
     */
    suspend fun getDaysWithWorkoutMonthRange(months: List<YearMonth>): List<Pair<String, Boolean>>

    /**
     * Like getEventForDate, takes the date as a string. Returns a string together with a list of
     * events.
     */
    suspend fun getEvents(date: String, range: Int): Pair<String?, List<EventLogDay>>
}
