/*
 * Supplies HeightPickerViewModel instances whose one dependency is a FitnessInteractor. The stored
 * provider is resolved anew on each get, so each call yields a separate view model. create wraps a
 * provider in a fresh factory, and newInstance skips providers entirely.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel;

import com.pritabex.domain_api.interactor.FitnessInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeightPickerViewModel_Factory implements Factory<HeightPickerViewModel> {
  private final Provider<FitnessInteractor> fitnessInteractorProvider;

  public HeightPickerViewModel_Factory(Provider<FitnessInteractor> fitnessInteractorProvider) {
    this.fitnessInteractorProvider = fitnessInteractorProvider;
  }

  @Override
  public HeightPickerViewModel get() {
    return newInstance(fitnessInteractorProvider.get());
  }

  public static HeightPickerViewModel_Factory create(
      Provider<FitnessInteractor> fitnessInteractorProvider) {
    return new HeightPickerViewModel_Factory(fitnessInteractorProvider);
  }

  public static HeightPickerViewModel newInstance(FitnessInteractor fitnessInteractor) {
    return new HeightPickerViewModel(fitnessInteractor);
  }
}
