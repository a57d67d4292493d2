/*
 * Sets the two injectable fields of a WeightBottomSheet. The view model factory goes through the
 * MVVMBottomSheet_MembersInjector helper, and the fitness feature API goes through
 * injectFitnessFeatureApi. The providers are stored at construction and queried once each, factory
 * first, whenever injectMembers runs.
 */
package com.pritabex.home_impl.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.pritabex.feature_core.ui.MVVMBottomSheet_MembersInjector;
import com.pritabex.fitness.FitnessFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightBottomSheet_MembersInjector implements MembersInjector<WeightBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FitnessFeatureApi> fitnessFeatureApiProvider;

  public WeightBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FitnessFeatureApi> fitnessFeatureApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fitnessFeatureApiProvider = fitnessFeatureApiProvider;
  }

  public static MembersInjector<WeightBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FitnessFeatureApi> fitnessFeatureApiProvider) {
    return new WeightBottomSheet_MembersInjector(viewModelFactoryProvider, fitnessFeatureApiProvider);
  }

  @Override
  public void injectMembers(WeightBottomSheet instance) {
    MVVMBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFitnessFeatureApi(instance, fitnessFeatureApiProvider.get());
  }

  public static void injectFitnessFeatureApi(WeightBottomSheet instance,
      FitnessFeatureApi fitnessFeatureApi) {
    // Assigns the field directly, so fitnessFeatureApi in WeightBottomSheet must not be private. A
    // null from the provider is stored without a check.
    instance.fitnessFeatureApi = fitnessFeatureApi;
  }
}
