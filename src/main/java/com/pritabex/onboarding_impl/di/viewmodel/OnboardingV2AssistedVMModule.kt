/*
 * Registers OnboardingV2ViewModel's assisted factory in a Dagger map keyed by view-model class, so
 * a shared factory can build that view model with its saved state.
 */
package com.pritabex.onboarding_impl.di.viewmodel

import androidx.lifecycle.ViewModel

import com.pritabex.core_di.ViewModelAssistedKey
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface OnboardingV2AssistedVMModule {

    @Binds
    @IntoMap
    @ViewModelAssistedKey(OnboardingV2ViewModel::class)
    fun bindOnboardingV2ViewModel(viewModel: OnboardingV2ViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

}
