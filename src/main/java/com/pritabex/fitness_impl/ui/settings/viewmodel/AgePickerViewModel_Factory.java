/*
 * Produces AgePickerViewModel instances whose only dependency is a FitnessInteractor. The
 * interactor is taken from the stored provider on each get, and newInstance accepts an
 * already-resolved interactor. create builds a new factory around the given provider rather than
 * reusing a shared one.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel;

import com.pritabex.domain_api.interactor.FitnessInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgePickerViewModel_Factory implements Factory<AgePickerViewModel> {
  private final Provider<FitnessInteractor> fitnessInteractorProvider;

  public AgePickerViewModel_Factory(Provider<FitnessInteractor> fitnessInteractorProvider) {
    this.fitnessInteractorProvider = fitnessInteractorProvider;
  }

  @Override
  public AgePickerViewModel get() {
    return newInstance(fitnessInteractorProvider.get());
  }

  public static AgePickerViewModel_Factory create(
      Provider<FitnessInteractor> fitnessInteractorProvider) {
    return new AgePickerViewModel_Factory(fitnessInteractorProvider);
  }

  public static AgePickerViewModel newInstance(FitnessInteractor fitnessInteractor) {
    return new AgePickerViewModel(fitnessInteractor);
  }
}
