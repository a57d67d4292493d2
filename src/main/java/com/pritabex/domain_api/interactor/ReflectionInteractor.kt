/*
 * Declares suspending calls for reflection content. It loads courses, detailed and completed
 * lessons, and articles by id. It also updates a completed lesson's input text and sends
 * reflection input.
 */
package com.pritabex.domain_api.interactor

import com.pritabex.entity.reflections.Article
import com.pritabex.entity.reflections.CompletedReflectionLesson
import com.pritabex.entity.reflections.DetailedReflectionLesson
import com.pritabex.entity.reflections.ReflectionCourse

interface ReflectionInteractor {
    suspend fun getReflectionCourse(id: String): ReflectionCourse

    suspend fun getReflectionLesson(id: String): DetailedReflectionLesson

    /**
     * The result is nullable, so callers must handle a missing article.
     */
    suspend fun getArticle(id: String): Article?

    suspend fun getCompletedLesson(id: String): CompletedReflectionLesson

    suspend fun updateCompletedLessonInput(id: String, input: String)

    /**
     * Submits the input for a reflection and returns a nullable String reply.
     */
    suspend fun sendReflectionInfo(reflectionId: String, input: String): String?
}
