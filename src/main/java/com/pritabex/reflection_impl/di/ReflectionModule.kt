/*
 * Registers the reflection view models with Dagger as a map keyed by their class, and binds
 * ViewModelFactory as the ViewModelProvider.Factory that injected fragments receive.
 */
package com.pritabex.reflection_impl.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pritabex.core_di.ViewModelKey
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.feature_core.ui.ViewModelFactory
import com.pritabex.reflection_impl.ui.article.ArticleViewModule
import com.pritabex.reflection_impl.ui.course.ReflectionCourseViewModel
import com.pritabex.reflection_impl.ui.lesson.LessonPreviewViewModel
import com.pritabex.reflection_impl.ui.lesson.LessonViewModel
import com.pritabex.reflection_impl.ui.reflection.ReflectionViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

@Module
interface ReflectionModule {

    @Multibinds
    fun aMap(): Map<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>

    @Binds
    fun bindViewModuleFactory(factory: ViewModelFactory): ViewModelProvider.Factory


    @Binds
    @IntoMap
    @ViewModelKey(ArticleViewModule::class)
    fun bindArticleViewModel(viewModel: ArticleViewModule): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReflectionCourseViewModel::class)
    fun bindReflectionCourseViewModel(viewModel: ReflectionCourseViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(LessonPreviewViewModel::class)
    fun bindLessonPreviewViewModel(viewModel: LessonPreviewViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ReflectionViewModel::class)
    fun bindReflectionViewModel(viewModel: ReflectionViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(LessonViewModel::class)
    fun bindLessonViewModel(viewModel: LessonViewModel): ViewModel
}
