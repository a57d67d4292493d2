/*
 * Creates GroupSettingsViewModel instances from a FitnessInteractor. get resolves the provider
 * held since construction on every call and passes the value to newInstance. create makes a new
 * factory around any provider it is given, and newInstance builds the view model directly for
 * callers that hold an interactor.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel;

import com.pritabex.domain_api.interactor.FitnessInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSettingsViewModel_Factory implements Factory<GroupSettingsViewModel> {
  private final Provider<FitnessInteractor> fitnessInteractorProvider;

  public GroupSettingsViewModel_Factory(Provider<FitnessInteractor> fitnessInteractorProvider) {
    this.fitnessInteractorProvider = fitnessInteractorProvider;
  }

  @Override
  public GroupSettingsViewModel get() {
    return newInstance(fitnessInteractorProvider.get());
  }

  public static GroupSettingsViewModel_Factory create(
      Provider<FitnessInteractor> fitnessInteractorProvider) {
    return new GroupSettingsViewModel_Factory(fitnessInteractorProvider);
  }

  public static GroupSettingsViewModel newInstance(FitnessInteractor fitnessInteractor) {
    return new GroupSettingsViewModel(fitnessInteractor);
  }
}
