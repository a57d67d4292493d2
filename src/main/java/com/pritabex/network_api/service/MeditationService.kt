/*
 * Declares the meditation calls that Retrofit turns into HTTP requests. A course and a lesson are
 * fetched by id in the path. A lesson's playback position is posted back to the same lesson path.
 */
package com.pritabex.network_api.service

import com.pritabex.network_api.model.request.meditation.MeditationPracticeTime
import com.pritabex.network_api.model.request.meditation.MeditationTechniqueTime
import com.pritabex.network_api.model.response.SimpleResponse
import com.pritabex.network_api.model.response.meditation.GetMeditationCourseResponse
import com.pritabex.network_api.model.response.meditation.MeditationLessonDetailedResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MeditationService {

    @GET("meditations/{meditation_id}")
    suspend fun getMeditationCourse(
        @Path(value = "meditation_id") meditationCourseId: String
    ): GetMeditationCourseResponse

    @GET("meditations/lesson/{lesson_id}")
    suspend fun getMeditationLesson(
        @Path(value = "lesson_id") lessonId: String
    ): MeditationLessonDetailedResponse

    /**
     * Both overloads share a name and a path. Kotlin picks one at compile time from the body's
     * type, and the serialized fields of that type are all that tell the server a technique time
     * from a practice time.
     */
    @POST("meditations/lesson/{lesson_id}")
    suspend fun updateMeditationAudioTimecode(
        @Path(value = "lesson_id") lessonId: String,
        @Body meditationTechniqueTime: MeditationTechniqueTime
    ): SimpleResponse

    @POST("meditations/lesson/{lesson_id}")
    suspend fun updateMeditationAudioTimecode(
        @Path(value = "lesson_id") lessonId: String,
        @Body meditationPracticeTime: MeditationPracticeTime
    ): SimpleResponse
}
