/*
 * Serves reflection courses, lessons, completed lessons and articles, and submits or edits the
 * user's written input. Every method is a direct pass-through to the reflection repository, so ids
 * and input strings reach it unchanged. Any validation, error handling or result shaping happens
 * there.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.ReflectionInteractor
import com.pritabex.entity.reflections.Article
import com.pritabex.entity.reflections.CompletedReflectionLesson
import com.pritabex.entity.reflections.DetailedReflectionLesson
import com.pritabex.entity.reflections.ReflectionCourse
import com.pritabex.repository_api.ReflectionRepository
import javax.inject.Inject

internal class ReflectionInteractorImpl @Inject constructor(
    private val reflectionRepository: ReflectionRepository
) : ReflectionInteractor {

    override suspend fun getReflectionCourse(id: String): ReflectionCourse =
        reflectionRepository.getReflectionCourse(id)

    override suspend fun getReflectionLesson(id: String): DetailedReflectionLesson =
        reflectionRepository.getReflectionLesson(id)

    /**
     * The returned String is whatever the repository yields for this reflectionId and input, and
     * nothing here interprets it.
     */
    override suspend fun sendReflectionInfo(reflectionId: String, input: String): String =
        reflectionRepository.sendReflectionInfo(reflectionId, input)

    override suspend fun getCompletedLesson(id: String): CompletedReflectionLesson =
        reflectionRepository.getCompletedLesson(id)

    /**
     * This edits the input stored for an already completed lesson, and the id goes to the
     * repository untouched.
     */
    override suspend fun updateCompletedLessonInput(id: String, input: String) =
        reflectionRepository.updateCompletedLessonInput(id, input)

    override suspend fun getArticle(id: String): Article =
        reflectionRepository.getArticle(id)

}
