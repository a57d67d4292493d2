/*
 * Puts OnboardingViewModel into Dagger's class-keyed view-model map and binds ViewModelFactory as
 * the ViewModelProvider.Factory that fragments receive to create it.
 */
package com.pritabex.onboarding_impl.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pritabex.core_di.ViewModelKey
import com.pritabex.feature_core.ui.ViewModelFactory
import com.pritabex.onboarding_impl.ui.v1.OnboardingViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface OnboardingViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    fun bindOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel

    @Binds
    fun bindViewModuleFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
