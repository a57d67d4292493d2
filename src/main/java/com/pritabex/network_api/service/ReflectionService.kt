/*
 * Declares the reflection calls that Retrofit turns into HTTP requests. A course and its lessons
 * are fetched by id. A lesson is completed by posting the user's input to the lesson path. That
 * input can later be read and edited at its own input id. Articles sit under a separate path.
 */
package com.pritabex.network_api.service

import com.pritabex.network_api.model.request.reflection.ReflectionInputPost
import com.pritabex.network_api.model.response.SimpleResponse
import com.pritabex.network_api.model.response.reflection.CompletedLessonResponse
import com.pritabex.network_api.model.response.reflection.GetArticleResponse
import com.pritabex.network_api.model.response.reflection.GetReflectionCourseResponse
import com.pritabex.network_api.model.response.reflection.GetReflectionLessonInputResponse
import com.pritabex.network_api.model.response.reflection.GetReflectionLessonResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ReflectionService {

    @GET("reflections/{reflection_id}")
    suspend fun getReflectionCourse(
        @Path(value = "reflection_id") reflectionCourseId: String
    ): GetReflectionCourseResponse

    @GET("reflections/lesson/{lesson_id}")
    suspend fun getReflectionLesson(
        @Path(value = "lesson_id") lessonId: String
    ): GetReflectionLessonResponse

    /**
     * A POST to the lesson's own path both sends the user's input and marks the lesson completed.
     * It returns a CompletedLessonResponse rather than a SimpleResponse.
     */
    @POST("reflections/lesson/{lesson_id}")
    suspend fun makeLessonCompleted(
        @Path(value = "lesson_id") lessonId: String,
        @Body reflectionInputPost: ReflectionInputPost
    ): CompletedLessonResponse

    /**
     * Uses the input's own id, not the lesson id, so the caller needs the id of an already-created
     * input.
     */
    @GET("reflections/lesson/input/{id}")
    suspend fun getReflectionLessonInput(
        @Path(value = "id") inputId: String
    ): GetReflectionLessonInputResponse

    /**
     * Reuses ReflectionInputPost, the same body type as makeLessonCompleted, but targets the input
     * path, so it edits an existing entry instead of completing the lesson.
     */
    @POST("reflections/lesson/input/{id}")
    suspend fun updateReflectionLessonInput(
        @Path(value = "id") inputId: String,
        @Body reflectionInputPost: ReflectionInputPost
    ): SimpleResponse

    /**
     * Takes the article reference id straight into the articles path, outside the reflections
     * prefix.
     */
    @GET("articles/{id}")
    suspend fun getArticleContent(
        @Path(value = "id") articleReferenceId: String
    ): GetArticleResponse
}
