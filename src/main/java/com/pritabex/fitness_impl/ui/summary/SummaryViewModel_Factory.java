/*
 * Builds SummaryViewModel instances from two providers, one for the fitness interactor and one for
 * the connectivity interactor. Each get call asks both providers again and passes their results,
 * in that order, to the constructor through newInstance.
 */
package com.pritabex.fitness_impl.ui.summary;

import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.FitnessInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<FitnessInteractor> fitnessInteractorProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  public SummaryViewModel_Factory(Provider<FitnessInteractor> fitnessInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    this.fitnessInteractorProvider = fitnessInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  @Override
  public SummaryViewModel get() {
    // Providers are resolved on every call rather than when the factory is built, so whether two
    // view models share an interactor depends only on how that interactor's provider is scoped.
    return newInstance(fitnessInteractorProvider.get(), connectivityInteractorProvider.get());
  }

  public static SummaryViewModel_Factory create(
      Provider<FitnessInteractor> fitnessInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    return new SummaryViewModel_Factory(fitnessInteractorProvider, connectivityInteractorProvider);
  }

  public static SummaryViewModel newInstance(FitnessInteractor fitnessInteractor,
      ConnectivityInteractor connectivityInteractor) {
    return new SummaryViewModel(fitnessInteractor, connectivityInteractor);
  }
}
