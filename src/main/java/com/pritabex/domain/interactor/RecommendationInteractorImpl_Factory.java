/*
 * Builds RecommendationInteractorImpl objects for Dagger by taking a repository and a
 * remote-configs interactor from two providers and passing them to the constructor. The providers
 * are only stored at construction, and each get() call asks them again, so dependencies are
 * resolved when an interactor is requested, not when the factory is made.
 */
package com.pritabex.domain.interactor;

import com.pritabex.domain_api.interactor.RemoteConfigsInteractor;
import com.pritabex.repository_api.RecommendationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationInteractorImpl_Factory implements Factory<RecommendationInteractorImpl> {
  private final Provider<RecommendationRepository> recommendationRepositoryProvider;

  private final Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider;

  public RecommendationInteractorImpl_Factory(
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider) {
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.remoteConfigsInteractorProvider = remoteConfigsInteractorProvider;
  }

  /**
   * The provider values are passed in the constructor's parameter order, repository first and
   * remote configs second. Each call builds a new interactor through newInstance.
   */
  @Override
  public RecommendationInteractorImpl get() {
    return newInstance(recommendationRepositoryProvider.get(), remoteConfigsInteractorProvider.get());
  }

  public static RecommendationInteractorImpl_Factory create(
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider) {
    return new RecommendationInteractorImpl_Factory(recommendationRepositoryProvider, remoteConfigsInteractorProvider);
  }

  public static RecommendationInteractorImpl newInstance(
      RecommendationRepository recommendationRepository,
      RemoteConfigsInteractor remoteConfigsInteractor) {
    return new RecommendationInteractorImpl(recommendationRepository, remoteConfigsInteractor);
  }
}
