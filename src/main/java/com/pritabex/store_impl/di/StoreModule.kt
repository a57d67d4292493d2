/*
 * Dagger bindings that put the subscription view model into the view-model map and expose the
 * shared ViewModelFactory as the ViewModelProvider.Factory.
 */
package com.pritabex.store_impl.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritabex.core_di.ViewModelKey
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.feature_core.ui.ViewModelFactory
import com.pritabex.store_impl.ui.subscription.SubscriptionScreenViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

@Module(
    includes = [
    ]
)
interface StoreModule {

    /**
     * Declares the assisted factory map so it can be injected even when this module contributes no
     * entries to it.
     */
    @Multibinds
    fun aMap(): Map<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionScreenViewModel::class)
    fun bindSubViewModel(viewModel: SubscriptionScreenViewModel): ViewModel

    @Binds
    fun bindViewModuleFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
