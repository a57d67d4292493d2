/*
 * Fills the injectable fields of an existing WeightFragment. injectMembers assigns the two
 * inherited view-model factory fields via MVVMFragment_MembersInjector, then assigns
 * fitnessFeatureApi, with one provider read per field on every call.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.pickers;

import androidx.lifecycle.ViewModelProvider;

import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.fitness.FitnessFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightFragment_MembersInjector implements MembersInjector<WeightFragment> {
  /**
   * The three providers come from the constructor or from create and stay fixed. Only the values
   * they return can differ between injections.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FitnessFeatureApi> fitnessFeatureApiProvider;

  public WeightFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FitnessFeatureApi> fitnessFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fitnessFeatureApiProvider = fitnessFeatureApiProvider;
  }

  public static MembersInjector<WeightFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FitnessFeatureApi> fitnessFeatureApiProvider) {
    return new WeightFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, fitnessFeatureApiProvider);
  }

  @Override
  public void injectMembers(WeightFragment instance) {
    // The two inherited factory fields are written first and this fragment's fitness API last.
    // Injecting again fetches fresh values and overwrites all three fields.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFitnessFeatureApi(instance, fitnessFeatureApiProvider.get());
  }

  /**
   * Writes straight to the instance field, which must be reachable from this package. A null
   * argument is kept as is.
   */
  public static void injectFitnessFeatureApi(WeightFragment instance,
      FitnessFeatureApi fitnessFeatureApi) {
    instance.fitnessFeatureApi = fitnessFeatureApi;
  }
}
