/*
 * Declares the fragment factories that the reflection feature exposes, each taking a string id,
 * and one shared fragment-result key.
 */
package com.pritabex.reflection

import androidx.fragment.app.Fragment

interface ReflectionFeatureApi {

    fun getReflectionCourseFragment(courseId: String): Fragment

    fun getReflectionLessonFragment(lessonId: String): Fragment

    fun getReflectionFragment(completedReflectionId: String): Fragment

    fun getArticleFragment(articleId: String): Fragment

    companion object {

        /**
         * ArticleFragment posts an empty result bundle under this key when it is closed.
         */
        const val ARTICLE_RESULT_KEY = "article_result"

    }
}
