/*
 * Implements the reflection feature API by passing each id to the matching fragment's newInstance
 * factory; ArticleFragment's factory, for example, stores the id in its arguments bundle.
 */
package com.pritabex.reflection_impl

import androidx.fragment.app.Fragment

import com.pritabex.reflection.ReflectionFeatureApi
import com.pritabex.reflection_impl.ui.article.ArticleFragment
import com.pritabex.reflection_impl.ui.course.ReflectionCourseFragment
import com.pritabex.reflection_impl.ui.lesson.LessonPreviewFragment
import com.pritabex.reflection_impl.ui.reflection.ReflectionFragment

import javax.inject.Inject

class ReflectionFeatureApiImpl @Inject constructor() : ReflectionFeatureApi {
    override fun getReflectionCourseFragment(courseId: String): Fragment =
        ReflectionCourseFragment.newInstance(courseId)

    /**
     * A lesson id opens the preview fragment, not the lesson manager.
     */
    override fun getReflectionLessonFragment(lessonId: String): Fragment =
        LessonPreviewFragment.newInstance(lessonId)

    override fun getReflectionFragment(completedReflectionId: String): Fragment =
        ReflectionFragment.newInstance(completedReflectionId)

    override fun getArticleFragment(articleId: String): Fragment =
        ArticleFragment.newInstance(articleId)
}
