/*
 * Supplies WeightPickerViewModel instances whose one dependency is a FitnessInteractor. get
 * resolves the stored provider each time and passes the result to newInstance, which only calls
 * the constructor. create wraps each provider it receives in a new factory instead of sharing one.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel;

import com.pritabex.domain_api.interactor.FitnessInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightPickerViewModel_Factory implements Factory<WeightPickerViewModel> {
  private final Provider<FitnessInteractor> fitnessInteractorProvider;

  public WeightPickerViewModel_Factory(Provider<FitnessInteractor> fitnessInteractorProvider) {
    this.fitnessInteractorProvider = fitnessInteractorProvider;
  }

  @Override
  public WeightPickerViewModel get() {
    return newInstance(fitnessInteractorProvider.get());
  }

  public static WeightPickerViewModel_Factory create(
      Provider<FitnessInteractor> fitnessInteractorProvider) {
    return new WeightPickerViewModel_Factory(fitnessInteractorProvider);
  }

  public static WeightPickerViewModel newInstance(FitnessInteractor fitnessInteractor) {
    return new WeightPickerViewModel(fitnessInteractor);
  }
}
