/*
 * Dagger bindings for creating the main feature's ViewModels: ViewModelFactory serves as the
 * ViewModelProvider.Factory, and MainViewModel is added to a map keyed by ViewModel class.
 */
package com.pritabex.main_impl.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritabex.core_di.ViewModelKey
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.feature_core.ui.ViewModelFactory
import com.pritabex.main_impl.ui.viewModel.MainViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

@Module(includes = [])
interface MainModule {

    @Binds
    fun bindViewModuleFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Declares the assisted-factory map so it can still be injected when nothing contributes an
     * entry.
     */
    @Multibinds
    fun aMap(): Map<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    fun bindMainViewModel(viewModel: MainViewModel): ViewModel
}
