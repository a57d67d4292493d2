/*
 * Declares the calls for home-screen content: courses, banner, routine, and events by date. Dates
 * are sent either as query strings or inside a DateListPost body.
 */
package com.pritabex.network_api.service

import com.pritabex.network_api.model.request.DateListPost
import com.pritabex.network_api.model.response.BannerResponse
import com.pritabex.network_api.model.response.DateListResponse
import com.pritabex.network_api.model.response.GetEventsResponse
import com.pritabex.network_api.model.response.GetRoutineResponse
import com.pritabex.network_api.model.response.RecommendationsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RecommendationsService {

    @GET("my-courses")
    suspend fun getRecommendations(): RecommendationsResponse

    /**
     * Only this call is wrapped in Response, so a missing banner can be detected from the status
     * without catching an exception.
     */
    @GET("banner")
    suspend fun getBanner(): Response<BannerResponse>

    /**
     * Both values go into the query string, for example ?date=…&range=7. The date's format is
     * whatever the caller passes.
     */
    @GET("events")
    suspend fun getEvents(
        @Query("date") date: String,
        @Query("range") range: Int,
    ): GetEventsResponse

    /**
     * Hits the same endpoint as getEventDays but adds event_type, which defaults to
     * workout_summary when omitted. getEventDays sends no such query.
     */
    @POST("events/calendar")
    suspend fun getWorkoutDays(
        @Body dateListPost: DateListPost,
        @Query("event_type") eventType: String = "workout_summary"
    ): DateListResponse

    @POST("events/calendar")
    suspend fun getEventDays(
        @Body dateListPost: DateListPost
    ): DateListResponse

    @POST("events/filter")
    suspend fun getEventsForDates(
        @Body dateListPost: DateListPost
    ): GetEventsResponse

    /**
     * The overloads differ only in whether number_of_free_lessons appears in the query. The
     * parameterless version leaves it out entirely rather than sending zero.
     */
    @GET("routine")
    suspend fun getRoutine(
        @Query("number_of_free_lessons") numberOfFreeLessons: Int
    ): GetRoutineResponse

    @GET("routine")
    suspend fun getRoutine(): GetRoutineResponse
}
