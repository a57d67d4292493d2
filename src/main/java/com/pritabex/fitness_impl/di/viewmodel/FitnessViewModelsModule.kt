/*
 * Registers the feature's ViewModels in a Dagger map keyed by their class, using @Binds with
 * @IntoMap so each entry maps a ViewModel class to its injectable implementation, and binds
 * ViewModelFactory as the ViewModelProvider.Factory. Code that injects ViewModelProvider.Factory
 * receives ViewModelFactory. Adding a ViewModel to this map needs a new method here whose key
 * matches its class.
 */
package com.pritabex.fitness_impl.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritabex.core_di.ViewModelKey
import com.pritabex.feature_core.ui.ViewModelFactory
import com.pritabex.fitness_impl.ui.profile.ProfileCalendarViewModel
import com.pritabex.fitness_impl.ui.profile.TimeSelectorViewModel
import com.pritabex.fitness_impl.ui.settings.MediaViewModel
import com.pritabex.fitness_impl.ui.settings.viewmodel.ActivitySettingsViewModel
import com.pritabex.fitness_impl.ui.settings.viewmodel.AgePickerViewModel
import com.pritabex.fitness_impl.ui.settings.viewmodel.GoalSettingsViewModel
import com.pritabex.fitness_impl.ui.settings.viewmodel.GroupSettingsViewModel
import com.pritabex.fitness_impl.ui.settings.viewmodel.HeightPickerViewModel
import com.pritabex.fitness_impl.ui.settings.viewmodel.HeightSettingsViewModel
import com.pritabex.fitness_impl.ui.settings.viewmodel.WeightPickerViewModel
import com.pritabex.fitness_impl.ui.settings.viewmodel.WeightSettingsViewModel
import com.pritabex.fitness_impl.ui.settings.viewmodel.WorkoutSettingsViewModel
import com.pritabex.fitness_impl.ui.summary.SummaryViewModel
import com.pritabex.fitness_impl.ui.workout.WorkoutViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface FitnessViewModelsModule {
    @ViewModelKey(ProfileCalendarViewModel::class)
    @Binds
    @IntoMap
    fun bindProfileCalendarViewModel(viewModel: ProfileCalendarViewModel): ViewModel

    @ViewModelKey(TimeSelectorViewModel::class)
    @Binds
    @IntoMap
    fun bindTimeSelectorViewModel(viewModel: TimeSelectorViewModel): ViewModel

    @ViewModelKey(MediaViewModel::class)
    @Binds
    @IntoMap
    fun bindMediaViewModel(viewModel: MediaViewModel): ViewModel

    @ViewModelKey(AgePickerViewModel::class)
    @Binds
    @IntoMap
    fun bindAgePickerViewModel(viewModel: AgePickerViewModel): ViewModel

    @ViewModelKey(GoalSettingsViewModel::class)
    @Binds
    @IntoMap
    fun bindGoalSettingsViewModel(viewModel: GoalSettingsViewModel): ViewModel

    @ViewModelKey(HeightPickerViewModel::class)
    @Binds
    @IntoMap
    fun bindHeightPickerViewModel(viewModel: HeightPickerViewModel): ViewModel

    @ViewModelKey(HeightSettingsViewModel::class)
    @Binds
    @IntoMap
    fun bindHeightSettingsViewModel(viewModel: HeightSettingsViewModel): ViewModel

    @ViewModelKey(WeightPickerViewModel::class)
    @Binds
    @IntoMap
    fun bindWeightPickerViewModel(viewModel: WeightPickerViewModel): ViewModel

    @ViewModelKey(WeightSettingsViewModel::class)
    @Binds
    @IntoMap
    fun bindWeightSettingsViewModel(viewModel: WeightSettingsViewModel): ViewModel

    @ViewModelKey(ActivitySettingsViewModel::class)
    @Binds
    @IntoMap
    fun bindActivitySettingsViewModel(viewModel: ActivitySettingsViewModel): ViewModel

    @ViewModelKey(GroupSettingsViewModel::class)
    @Binds
    @IntoMap
    fun bindGroupSettingsViewModel(viewModel: GroupSettingsViewModel): ViewModel

    @ViewModelKey(WorkoutSettingsViewModel::class)
    @Binds
    @IntoMap
    fun bindWorkoutSettingsViewModel(viewModel: WorkoutSettingsViewModel): ViewModel

    /**
     * The order of these methods does not matter, since map entries are keyed only by class.
     */
    @ViewModelKey(SummaryViewModel::class)
    @Binds
    @IntoMap
    fun bindSummaryViewModel(viewModel: SummaryViewModel): ViewModel

    @ViewModelKey(WorkoutViewModel::class)
    @Binds
    @IntoMap
    fun bindWorkoutViewModel(viewModel: WorkoutViewModel): ViewModel

    @Binds
    fun bindViewModuleFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
