/*
 * Registers the meditation screens' view models in a Dagger multibinding map keyed by class. It
 * also binds ViewModelFactory as the ViewModelProvider.Factory that fragments injected by
 * MeditationComponent receive.
 */
package com.pritabex.meditation_impl.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pritabex.core_di.ViewModelKey
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.feature_core.ui.ViewModelFactory
import com.pritabex.meditation_impl.ui.course.MeditationCourseViewModel
import com.pritabex.meditation_impl.ui.lesson.MeditationLessonViewModel
import com.pritabex.meditation_impl.ui.player.MeditationPlayerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

@Module
internal interface MeditationModule {

    /**
     * Requests for ViewModelProvider.Factory in this component are satisfied by the injected
     * ViewModelFactory instance.
     */
    @Binds
    fun bindViewModuleFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    // Declares the assisted factory map so it may be empty in this module
    @Multibinds
    fun aMap(): Map<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>

    @Binds
    @IntoMap
    @ViewModelKey(MeditationCourseViewModel::class)
    fun bindCourseViewModel(viewModel: MeditationCourseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MeditationLessonViewModel::class)
    fun bindLessonViewModel(viewModel: MeditationLessonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MeditationPlayerViewModel::class)
    fun bindPlayerViewModel(viewModel: MeditationPlayerViewModel): ViewModel
}
