/*
 * Defines the Dagger component that injects the meditation course, lesson and player fragments. It
 * takes application-wide bindings from an ApplicationProvider and view model bindings from
 * MeditationModule.
 */
package com.pritabex.meditation_impl.di

import com.pritabex.core_di.ApplicationProvider
import com.pritabex.meditation_impl.ui.course.MeditationCourseFragment
import com.pritabex.meditation_impl.ui.lesson.MeditationLessonFragment
import com.pritabex.meditation_impl.ui.player.MeditationPlayerFragment

import dagger.Component

@Component(
    dependencies = [
        ApplicationProvider::class
    ],
    modules = [MeditationModule::class]
)
interface MeditationComponent {

    fun inject(courseFragment: MeditationCourseFragment)

    fun inject(lessonFragment: MeditationLessonFragment)

    fun inject(playerFragment: MeditationPlayerFragment)

    companion object {

        // Each call builds a new component, so objects it creates are not shared between calls.
        fun create(applicationProvider: ApplicationProvider): MeditationComponent {
            return DaggerMeditationComponent.builder()
                .applicationProvider(applicationProvider)
                .build()
        }
    }
}
