/*
 * Fills the injectable fields of an existing WeightGoalFragment. injectMembers sets the two
 * view-model factory fields inherited from the MVVM base through MVVMFragment_MembersInjector,
 * then sets fitnessFeatureApi, reading each of the three stored providers once per call.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.pickers;

import androidx.lifecycle.ViewModelProvider;

import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.fitness.FitnessFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightGoalFragment_MembersInjector implements MembersInjector<WeightGoalFragment> {
  /**
   * Providers are held rather than their values, so each injection sees whatever instance the
   * provider returns at that moment, depending on its scope.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FitnessFeatureApi> fitnessFeatureApiProvider;

  public WeightGoalFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FitnessFeatureApi> fitnessFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fitnessFeatureApiProvider = fitnessFeatureApiProvider;
  }

  public static MembersInjector<WeightGoalFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FitnessFeatureApi> fitnessFeatureApiProvider) {
    return new WeightGoalFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, fitnessFeatureApiProvider);
  }

  @Override
  public void injectMembers(WeightGoalFragment instance) {
    // Base-class factory fields are filled before the fitness API field. A second injectMembers
    // call reads the providers again and replaces the values it assigned before.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFitnessFeatureApi(instance, fitnessFeatureApiProvider.get());
  }

  /**
   * Assigns the field directly, so fitnessFeatureApi must not be private. A null argument is
   * stored without any check.
   */
  public static void injectFitnessFeatureApi(WeightGoalFragment instance,
      FitnessFeatureApi fitnessFeatureApi) {
    instance.fitnessFeatureApi = fitnessFeatureApi;
  }
}
