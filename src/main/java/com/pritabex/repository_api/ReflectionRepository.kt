package com.pritabex.repository_api

import com.pritabex.entity.reflections.Article
import com.pritabex.entity.reflections.CompletedReflectionLesson
import com.pritabex.entity.reflections.DetailedReflectionLesson
import com.pritabex.entity.reflections.ReflectionCourse

/**
 * Repository for reflection lessons, courses and articles.
 */
interface ReflectionRepository {
    /**
     * Returns reflection info.
     * @param id The id of the resource.
     */
    suspend fun getReflectionLesson(id: String): DetailedReflectionLesson

    /**
     * Returns completed reflection.
     * @param id The id of the resource.
     */
    suspend fun getCompletedLesson(id: String): CompletedReflectionLesson

    /**
     * Updates the input of a completed reflection.
     * @param id The id of the resource.
     * @param input The new input.
     */
    suspend fun updateCompletedLessonInput(
        id: String,
        input: String
    )

    /**
     * Sends reflection info.
     */
    suspend fun sendReflectionInfo(
        reflectionId: String,
        input: String
    ): String

    /**
     * Returns reflection course info.
     * @param id The id of the resource.
     */
    suspend fun getReflectionCourse(id: String): ReflectionCourse

    /**
     * Returns article info.
     * @param id The id of the resource.
     */
    suspend fun getArticle(id: String): Article
}
