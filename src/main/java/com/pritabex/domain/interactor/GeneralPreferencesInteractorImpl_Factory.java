/*
 * Builds GeneralPreferencesInteractorImpl from a preferences repository and an analytics
 * interactor, each held as a provider. get resolves both and forwards them to newInstance, which
 * calls the constructor. create wraps the two providers in a factory, and newInstance lets code
 * build the interactor from dependencies it already holds.
 */
package com.pritabex.domain.interactor;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.repository_api.GeneralPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralPreferencesInteractorImpl_Factory implements Factory<GeneralPreferencesInteractorImpl> {
  private final Provider<GeneralPreferencesRepository> generalPreferencesRepositoryProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public GeneralPreferencesInteractorImpl_Factory(
      Provider<GeneralPreferencesRepository> generalPreferencesRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.generalPreferencesRepositoryProvider = generalPreferencesRepositoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public GeneralPreferencesInteractorImpl get() {
    // The repository is resolved before the analytics interactor, and both are resolved again on
    // every get, so no instance of either is kept by this factory.
    return newInstance(generalPreferencesRepositoryProvider.get(), analyticsInteractorProvider.get());
  }

  public static GeneralPreferencesInteractorImpl_Factory create(
      Provider<GeneralPreferencesRepository> generalPreferencesRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new GeneralPreferencesInteractorImpl_Factory(generalPreferencesRepositoryProvider, analyticsInteractorProvider);
  }

  public static GeneralPreferencesInteractorImpl newInstance(
      GeneralPreferencesRepository generalPreferencesRepository,
      AnalyticsInteractor analyticsInteractor) {
    return new GeneralPreferencesInteractorImpl(generalPreferencesRepository, analyticsInteractor);
  }
}
