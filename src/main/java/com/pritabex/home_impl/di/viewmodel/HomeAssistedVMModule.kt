/*
 * Registers HomeViewModel's assisted factory in a multibound map keyed by the view model class.
 * The map is then used to build view models that take saved state.
 */
package com.pritabex.home_impl.di.viewmodel

import androidx.lifecycle.ViewModel
import com.pritabex.core_di.ViewModelAssistedKey
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.home_impl.ui.HomeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module()
interface HomeAssistedVMModule {

    /**
     * Binds HomeViewModel.Factory under the HomeViewModel class key as a factory for that view
     * model.
     */
    @Binds
    @IntoMap
    @ViewModelAssistedKey(HomeViewModel::class)
    fun bindOnboardingV2ViewModel(viewModel: HomeViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

}
