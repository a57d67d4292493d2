/*
 * Builds a HomeCalendarViewModel for Dagger from one RecommendationInteractor: create wraps a
 * provider, get resolves that provider and passes the result to newInstance, and newInstance calls
 * the view model constructor directly.
 */
package com.pritabex.home_impl.ui;

import com.pritabex.domain_api.interactor.RecommendationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCalendarViewModel_Factory implements Factory<HomeCalendarViewModel> {
  private final Provider<RecommendationInteractor> recommendationInteractorProvider;

  public HomeCalendarViewModel_Factory(
      Provider<RecommendationInteractor> recommendationInteractorProvider) {
    this.recommendationInteractorProvider = recommendationInteractorProvider;
  }

  @Override
  public HomeCalendarViewModel get() {
    // The provider is asked again on every call, so whether two view models share one interactor
    // depends on how that provider is scoped.
    return newInstance(recommendationInteractorProvider.get());
  }

  public static HomeCalendarViewModel_Factory create(
      Provider<RecommendationInteractor> recommendationInteractorProvider) {
    return new HomeCalendarViewModel_Factory(recommendationInteractorProvider);
  }

  public static HomeCalendarViewModel newInstance(RecommendationInteractor recommendationInteractor) {
    return new HomeCalendarViewModel(recommendationInteractor);
  }
}
