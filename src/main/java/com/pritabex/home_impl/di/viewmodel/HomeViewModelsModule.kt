/*
 * Puts each dialog, tutorial and calendar view model into a class-keyed multibound map. It also
 * exposes ViewModelFactory as the ViewModelProvider.Factory. The factory resolves a requested view
 * model class through that map.
 */
package com.pritabex.home_impl.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritabex.core_di.ViewModelKey
import com.pritabex.feature_core.ui.ViewModelFactory
import com.pritabex.home_impl.ui.HomeCalendarViewModel
import com.pritabex.home_impl.ui.dialog.OverallViewModel
import com.pritabex.home_impl.ui.dialog.SosViewModel
import com.pritabex.home_impl.ui.dialog.WeightViewModel
import com.pritabex.home_impl.ui.tutorial.FocusViewModel
import com.pritabex.home_impl.ui.tutorial.TutorialCompletedDialogViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface HomeViewModelsModule {
    /**
     * Any screen that asks for ViewModelProvider.Factory in this component gets ViewModelFactory.
     */
    @Binds
    fun bindViewModuleFactory(viewModuleFactory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each entry below maps a view model class to its injectable instance. A class that is not
     * listed here cannot be built by the factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SosViewModel::class)
    fun bindSosViewModel(viewModel: SosViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeightViewModel::class)
    fun bindWeightViewModel(viewModel: WeightViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OverallViewModel::class)
    fun bindOverallViewModel(viewModel: OverallViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FocusViewModel::class)
    fun bindFocusViewModel(viewModel: FocusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TutorialCompletedDialogViewModel::class)
    fun bindTutorialCompletedDialogViewModel(viewModel: TutorialCompletedDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeCalendarViewModel::class)
    fun bindHomeCalendarViewModel(viewModel: HomeCalendarViewModel) : ViewModel
}
