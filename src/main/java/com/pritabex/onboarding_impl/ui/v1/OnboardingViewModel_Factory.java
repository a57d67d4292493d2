/*
 * Builds OnboardingViewModel objects for Dagger. The factory keeps one Provider per constructor
 * argument, and each get() reads both providers and passes the values to newInstance, which runs
 * the constructor.
 */
package com.pritabex.onboarding_impl.ui.v1;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public OnboardingViewModel_Factory(
      Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.generalPreferencesInteractorProvider = generalPreferencesInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Each call asks both providers again and returns a new view model. Whether the two
    // interactors are shared across view models depends on how their providers are scoped.
    return newInstance(generalPreferencesInteractorProvider.get(), analyticsInteractorProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new OnboardingViewModel_Factory(generalPreferencesInteractorProvider, analyticsInteractorProvider);
  }

  /**
   * Needs no providers, so code that already holds both interactors can build the view model
   * directly; the argument order matches the constructor.
   */
  public static OnboardingViewModel newInstance(
      GeneralPreferencesInteractor generalPreferencesInteractor,
      AnalyticsInteractor analyticsInteractor) {
    return new OnboardingViewModel(generalPreferencesInteractor, analyticsInteractor);
  }
}
