/*
 * Supplies ActivitySettingsViewModel instances to Dagger by resolving a FitnessInteractor from its
 * provider and passing it to the constructor. create wraps a provider in a new factory, and
 * newInstance builds the view model from an interactor the caller already has.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel;

import com.pritabex.domain_api.interactor.FitnessInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitySettingsViewModel_Factory implements Factory<ActivitySettingsViewModel> {
  private final Provider<FitnessInteractor> fitnessInteractorProvider;

  public ActivitySettingsViewModel_Factory(
      Provider<FitnessInteractor> fitnessInteractorProvider) {
    this.fitnessInteractorProvider = fitnessInteractorProvider;
  }

  @Override
  public ActivitySettingsViewModel get() {
    // Every call constructs a new view model.
    return newInstance(fitnessInteractorProvider.get());
  }

  public static ActivitySettingsViewModel_Factory create(
      Provider<FitnessInteractor> fitnessInteractorProvider) {
    return new ActivitySettingsViewModel_Factory(fitnessInteractorProvider);
  }

  public static ActivitySettingsViewModel newInstance(FitnessInteractor fitnessInteractor) {
    return new ActivitySettingsViewModel(fitnessInteractor);
  }
}
