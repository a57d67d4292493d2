package com.pritabex.repository.repository

import com.pritabex.core_di.ApplicationScope
import com.pritabex.entity.reflections.Article
import com.pritabex.entity.reflections.CompletedReflectionLesson
import com.pritabex.entity.reflections.DetailedReflectionLesson
import com.pritabex.entity.reflections.ReflectionCourse
import com.pritabex.network_api.model.request.reflection.ReflectionInputPost
import com.pritabex.network_api.service.ReflectionService
import com.pritabex.repository.mapper.toDomain
import com.pritabex.repository_api.ReflectionRepository
import javax.inject.Inject

@ApplicationScope
class ReflectionRepositoryImpl @Inject constructor(
    private val reflectionService: ReflectionService
) : ReflectionRepository {
    override suspend fun getReflectionCourse(id: String): ReflectionCourse {
        return reflectionService.getReflectionCourse(id).toDomain()
    }

    override suspend fun getReflectionLesson(id: String): DetailedReflectionLesson {
        return reflectionService.getReflectionLesson(id).toDomain()
    }

    /**
     * Wraps the raw text in ReflectionInputPost and returns only the reflection_lesson_input_id
     * field of the response.
     */
    override suspend fun sendReflectionInfo(reflectionId: String, input: String): String {
        val body = ReflectionInputPost(input)
        return reflectionService.makeLessonCompleted(reflectionId, body).reflection_lesson_input_id
    }

    override suspend fun getCompletedLesson(id: String): CompletedReflectionLesson {
        return reflectionService.getReflectionLessonInput(id).toDomain()
    }

    /**
     * Sends the same body shape as sendReflectionInfo, but ignores the response, so success shows
     * only as the call not throwing.
     */
    override suspend fun updateCompletedLessonInput(id: String, input: String) {
        reflectionService.updateReflectionLessonInput(id, ReflectionInputPost(input))
    }

    override suspend fun getArticle(id: String): Article {
        return reflectionService.getArticleContent(id).toDomain()
    }
}
