/*
 * Builds ProfileCalendarViewModel instances for Dagger by resolving a RecommendationInteractor
 * from a provider and passing it to the constructor. The static create wraps a provider in a new
 * factory, and newInstance builds the view model from an interactor the caller already holds.
 */
package com.pritabex.fitness_impl.ui.profile;

import com.pritabex.domain_api.interactor.RecommendationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileCalendarViewModel_Factory implements Factory<ProfileCalendarViewModel> {
  private final Provider<RecommendationInteractor> recommendationInteractorProvider;

  public ProfileCalendarViewModel_Factory(
      Provider<RecommendationInteractor> recommendationInteractorProvider) {
    this.recommendationInteractorProvider = recommendationInteractorProvider;
  }

  @Override
  public ProfileCalendarViewModel get() {
    // The provider is resolved on every call, and each call returns a newly constructed view
    // model.
    return newInstance(recommendationInteractorProvider.get());
  }

  public static ProfileCalendarViewModel_Factory create(
      Provider<RecommendationInteractor> recommendationInteractorProvider) {
    return new ProfileCalendarViewModel_Factory(recommendationInteractorProvider);
  }

  public static ProfileCalendarViewModel newInstance(
      RecommendationInteractor recommendationInteractor) {
    return new ProfileCalendarViewModel(recommendationInteractor);
  }
}
