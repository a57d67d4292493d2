/*
 * Fills the injectable fields of an existing HeightFragment. injectMembers writes the two
 * inherited view-model factory fields through MVVMFragment_MembersInjector and then the
 * fitnessFeatureApi field, taking one value from each of the three providers kept since
 * construction.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.pickers;

import androidx.lifecycle.ViewModelProvider;

import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.fitness.FitnessFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeightFragment_MembersInjector implements MembersInjector<HeightFragment> {
  /**
   * The providers are stored, not resolved, at construction time. Their values are fetched only
   * when injectMembers runs.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FitnessFeatureApi> fitnessFeatureApiProvider;

  public HeightFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FitnessFeatureApi> fitnessFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fitnessFeatureApiProvider = fitnessFeatureApiProvider;
  }

  public static MembersInjector<HeightFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FitnessFeatureApi> fitnessFeatureApiProvider) {
    return new HeightFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, fitnessFeatureApiProvider);
  }

  @Override
  public void injectMembers(HeightFragment instance) {
    // Shared factory fields are set before the fitness API. A repeated call fetches new provider
    // values and replaces the earlier ones.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFitnessFeatureApi(instance, fitnessFeatureApiProvider.get());
  }

  /**
   * Sets the field directly on the instance, so fitnessFeatureApi cannot be private. A null
   * argument is written without a check.
   */
  public static void injectFitnessFeatureApi(HeightFragment instance,
      FitnessFeatureApi fitnessFeatureApi) {
    instance.fitnessFeatureApi = fitnessFeatureApi;
  }
}
