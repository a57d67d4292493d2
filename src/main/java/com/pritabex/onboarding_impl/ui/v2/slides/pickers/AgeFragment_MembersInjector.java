/*
 * Fills the injectable fields of an existing AgeFragment. injectMembers sets the two inherited
 * view-model factory fields through MVVMFragment_MembersInjector, then sets fitnessFeatureApi
 * through injectFitnessFeatureApi, reading each of the three stored providers once per call.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.pickers;

import androidx.lifecycle.ViewModelProvider;

import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.fitness.FitnessFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgeFragment_MembersInjector implements MembersInjector<AgeFragment> {
  /**
   * The first two providers serve fields that all MVVM fragments share; the third serves a field
   * that belongs to this fragment.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FitnessFeatureApi> fitnessFeatureApiProvider;

  public AgeFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FitnessFeatureApi> fitnessFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fitnessFeatureApiProvider = fitnessFeatureApiProvider;
  }

  public static MembersInjector<AgeFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FitnessFeatureApi> fitnessFeatureApiProvider) {
    return new AgeFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, fitnessFeatureApiProvider);
  }

  @Override
  public void injectMembers(AgeFragment instance) {
    // The inherited factory fields come first and the fitness API last. Calling injectMembers
    // again reads the providers again and overwrites the fields.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFitnessFeatureApi(instance, fitnessFeatureApiProvider.get());
  }

  /**
   * Assigns fitnessFeatureApi directly, so that field must be visible in this package. A null
   * value is stored unchanged.
   */
  public static void injectFitnessFeatureApi(AgeFragment instance,
      FitnessFeatureApi fitnessFeatureApi) {
    instance.fitnessFeatureApi = fitnessFeatureApi;
  }
}
