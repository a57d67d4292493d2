/*
 * Reads the mood-tracker data by GET and writes it by POST at the same path.
 */
package com.pritabex.network_api.service

import com.pritabex.network_api.model.request.moodtracker.SetMoodTrackerDataPost
import com.pritabex.network_api.model.response.moodtracker.MoodTrackerDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MoodTrackerService {

    @GET("moodtracker")
    suspend fun getMoodTrackerData(): MoodTrackerDataResponse

    /**
     * It declares no return type, so the response body is ignored and only a failed status reaches
     * the caller, as an exception.
     */
    @POST("moodtracker")
    suspend fun setMoodTrackerData(
        @Body setMoodTrackerPost: SetMoodTrackerDataPost
    )
}
