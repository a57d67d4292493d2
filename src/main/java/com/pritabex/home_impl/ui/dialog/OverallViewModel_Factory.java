/*
 * Supplies OverallViewModel instances to Dagger from a fitness interactor and a connectivity
 * interactor. get resolves both providers on every call and forwards them in that order to
 * newInstance, which calls the two-argument constructor.
 */
package com.pritabex.home_impl.ui.dialog;

import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.FitnessInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverallViewModel_Factory implements Factory<OverallViewModel> {
  private final Provider<FitnessInteractor> fitnessInteractorProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  public OverallViewModel_Factory(Provider<FitnessInteractor> fitnessInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    this.fitnessInteractorProvider = fitnessInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  @Override
  public OverallViewModel get() {
    // The fitness provider is resolved before the connectivity provider, so any side effects of
    // those providers happen in that order.
    return newInstance(fitnessInteractorProvider.get(), connectivityInteractorProvider.get());
  }

  public static OverallViewModel_Factory create(
      Provider<FitnessInteractor> fitnessInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    // Stores the providers only; no interactor is created until get runs.
    return new OverallViewModel_Factory(fitnessInteractorProvider, connectivityInteractorProvider);
  }

  public static OverallViewModel newInstance(FitnessInteractor fitnessInteractor,
      ConnectivityInteractor connectivityInteractor) {
    return new OverallViewModel(fitnessInteractor, connectivityInteractor);
  }
}
