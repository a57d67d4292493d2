/*
 * Registers the splash view model in the view-model map and binds the shared factory that reads
 * from that map.
 */
package com.pritabex.splash_impl.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritabex.core_di.ViewModelKey
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.feature_core.ui.ViewModelFactory
import com.pritabex.splash_impl.ui.SplashViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

@Module
interface SplashModule {

    /**
     * Keying the entry by class lets the factory find SplashViewModel when that type is requested.
     */
    @ViewModelKey(SplashViewModel::class)
    @IntoMap
    @Binds
    fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    /**
     * Dagger accepts this map even though the module adds no entries to it, so it stays empty.
     */
    @Multibinds
    fun aMap(): Map<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>

    @Binds
    abstract fun bindViewModuleFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
