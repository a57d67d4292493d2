/*
 * Binds the insights view-model graph: a map of ViewModel classes that includes InsightsViewModel,
 * and ViewModelFactory as the ViewModelProvider.Factory.
 */
package com.pritabex.insights_impl.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritabex.core_di.ViewModelKey
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.feature_core.ui.ViewModelFactory
import com.pritabex.insights_impl.ui.InsightsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

@Module
interface InsightsModule {

    /**
     * Declares the assisted factory map even though nothing here adds to it, so Dagger can supply
     * it empty.
     */
    @Multibinds
    fun aMap(): Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<out ViewModel>>

    @Binds
    fun bindViewModuleFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds InsightsViewModel to the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InsightsViewModel::class)
    fun bindInsightsViewModel(viewModel: InsightsViewModel): ViewModel
}
