/*
 * Creates GoalSettingsViewModel instances for Dagger. Each get resolves the FitnessInteractor
 * provider and hands the result to newInstance, which only calls the constructor. create returns a
 * new factory for every provider passed in, and the provider's own scope decides whether instances
 * share an interactor.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel;

import com.pritabex.domain_api.interactor.FitnessInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalSettingsViewModel_Factory implements Factory<GoalSettingsViewModel> {
  private final Provider<FitnessInteractor> fitnessInteractorProvider;

  public GoalSettingsViewModel_Factory(Provider<FitnessInteractor> fitnessInteractorProvider) {
    this.fitnessInteractorProvider = fitnessInteractorProvider;
  }

  @Override
  public GoalSettingsViewModel get() {
    return newInstance(fitnessInteractorProvider.get());
  }

  public static GoalSettingsViewModel_Factory create(
      Provider<FitnessInteractor> fitnessInteractorProvider) {
    return new GoalSettingsViewModel_Factory(fitnessInteractorProvider);
  }

  public static GoalSettingsViewModel newInstance(FitnessInteractor fitnessInteractor) {
    return new GoalSettingsViewModel(fitnessInteractor);
  }
}
