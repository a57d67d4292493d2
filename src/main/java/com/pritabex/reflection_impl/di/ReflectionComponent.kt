/*
 * Defines the Dagger component for the reflection fragments: it takes app-wide bindings from an
 * ApplicationProvider and view-model bindings from ReflectionModule, then fills the injected
 * members of each listed fragment. Fragments reach it through the injector extension, which calls
 * create on every access, so each access builds a new component.
 */
package com.pritabex.reflection_impl.di

import com.pritabex.core_di.ApplicationProvider
import com.pritabex.reflection_impl.ui.article.ArticleFragment
import com.pritabex.reflection_impl.ui.course.AllCoursesFragment
import com.pritabex.reflection_impl.ui.course.CourseSelectorFragment
import com.pritabex.reflection_impl.ui.course.ReflectionCourseFragment
import com.pritabex.reflection_impl.ui.lesson.AddReflectionFragment
import com.pritabex.reflection_impl.ui.lesson.AudioContentFragment
import com.pritabex.reflection_impl.ui.lesson.InstructionContentFragment
import com.pritabex.reflection_impl.ui.lesson.LessonManagerFragment
import com.pritabex.reflection_impl.ui.lesson.LessonPreviewFragment
import com.pritabex.reflection_impl.ui.reflection.ReflectionFragment

import dagger.Component

@Component(
    dependencies = [ApplicationProvider::class],
    modules = [ReflectionModule::class]
)
interface ReflectionComponent {

    companion object {

        /**
         * DaggerReflectionComponent is generated from this interface; the provider is a declared
         * dependency, so build fails if it is not set first.
         */
        fun create(applicationProvider: ApplicationProvider): ReflectionComponent =
            DaggerReflectionComponent
                .builder()
                .applicationProvider(applicationProvider)
                .build()
    }

    /**
     * Members injection matches the exact declared type, so every fragment class needs its own
     * overload here.
     */
    fun inject(fragment: ArticleFragment)
    fun inject(fragment: ReflectionCourseFragment)
    fun inject(fragment: AllCoursesFragment)
    fun inject(fragment: CourseSelectorFragment)
    fun inject(fragment: LessonPreviewFragment)
    fun inject(fragment: LessonManagerFragment)
    fun inject(fragment: AddReflectionFragment)
    fun inject(fragment: AudioContentFragment)
    fun inject(fragment: InstructionContentFragment)
    fun inject(fragment: ReflectionFragment)
}
