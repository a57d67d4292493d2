/*
 * Dagger module that binds the mood tracker view model into a class-keyed map and binds the shared
 * factory as the view model factory.
 */
package com.pritabex.mood_tracking_impl.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritabex.core_di.ViewModelKey
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.feature_core.ui.ViewModelFactory
import com.pritabex.mood_tracking_impl.ui.MoodTrackerViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

@Module
interface MoodTrackerModule {
    /**
     * Declares the assisted factory map so it can be injected even though nothing is bound into it
     * here.
     */
    @Multibinds
    fun aMap(): Map<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>

    @Binds
    @IntoMap
    @ViewModelKey(MoodTrackerViewModel::class)
    fun bindMoodTrackerViewModel(viewModel: MoodTrackerViewModel): ViewModel

    @Binds
    fun bindViewModuleFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
