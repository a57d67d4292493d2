/*
 * Registers ProfileViewModel's assisted Factory in a map keyed by ViewModelAssistedKey.
 */
package com.pritabex.fitness_impl.di.viewmodel

import androidx.lifecycle.ViewModel
import com.pritabex.core_di.ViewModelAssistedKey
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.fitness_impl.ui.profile.ProfileViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = []
)
interface ProfileAssistedVMModule {
    /**
     * The map holds ProfileViewModel.Factory rather than the ViewModel, typed as
     * AssistedSavedStateViewModelFactory.
     */
    @Binds
    @IntoMap
    @ViewModelAssistedKey(ProfileViewModel::class)
    fun bindOnboardingV2ViewModel(viewModel: ProfileViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
