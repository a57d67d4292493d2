/*
 * Puts ProfileViewModel into the ViewModel multibinding map under its class key and binds
 * ViewModelFactory as the ViewModelProvider.Factory. The Multibinds declaration makes the assisted
 * saved-state factory map injectable even though this module adds no entries, so it resolves to an
 * empty map.
 */
package com.pritabex.profile_impl.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritabex.core_di.ViewModelKey
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.feature_core.ui.ViewModelFactory
import com.pritabex.profile_impl.ui.ProfileViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

@Module
interface ProfileModule {

    @[Binds IntoMap ViewModelKey(ProfileViewModel::class)]
    fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @[Binds]
    fun bindViewModuleFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Multibinds
    fun aMap(): Map<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>
}
