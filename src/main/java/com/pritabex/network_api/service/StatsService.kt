/*
 * Declares the mood-statistics calls. Each is a POST because the dates travel in the body. One day
 * is sent as a DatePost and a span of days as a DateListPost.
 */
package com.pritabex.network_api.service

import com.pritabex.network_api.model.request.DateListPost
import com.pritabex.network_api.model.request.DatePost
import com.pritabex.network_api.model.response.stats.DayEventsResponse
import com.pritabex.network_api.model.response.stats.EmotionActivityFrequencyResponse
import com.pritabex.network_api.model.response.stats.MoodStatsResponse
import com.pritabex.network_api.model.response.stats.PositiveNegativeActivitiesResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface StatsService {

    /**
     * Only this call takes a single DatePost. The others below take a DateListPost covering
     * several days.
     */
    @POST("stats/day-events")
    suspend fun getEventsForDay(
        @Body datePost: DatePost
    ): DayEventsResponse

    @POST("stats/mood")
    suspend fun getMoodStats(
        @Body dateListPost: DateListPost
    ): MoodStatsResponse


    /**
     * Shares its DateListPost body with getMoodStats and getPositiveNegativeActivities, so one
     * date list can feed all three statistics.
     */
    @POST("stats/frequent-emotions-and-activities")
    suspend fun getEmotionsActivitiesFrequency(
        @Body dateListPost: DateListPost
    ): EmotionActivityFrequencyResponse

    @POST("stats/activities-based-on-mood")
    suspend fun getPositiveNegativeActivities(
        @Body dateListPost: DateListPost
    ): PositiveNegativeActivitiesResponse
}
