/*
 * Supplies RecommendationRepositoryImpl objects from a provider of the recommendations service.
 * The constructor or create stores the provider. Get resolves it once per call and passes it to
 * newInstance, which always returns a new repository.
 */
package com.pritabex.repository.repository;

import com.pritabex.network_api.service.RecommendationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationRepositoryImpl_Factory implements Factory<RecommendationRepositoryImpl> {
  private final Provider<RecommendationsService> recommendationsServiceProvider;

  public RecommendationRepositoryImpl_Factory(
      Provider<RecommendationsService> recommendationsServiceProvider) {
    this.recommendationsServiceProvider = recommendationsServiceProvider;
  }

  @Override
  public RecommendationRepositoryImpl get() {
    return newInstance(recommendationsServiceProvider.get());
  }

  /**
   * Does the same as calling the constructor, and lets wiring code obtain the factory through a
   * static method.
   */
  public static RecommendationRepositoryImpl_Factory create(
      Provider<RecommendationsService> recommendationsServiceProvider) {
    return new RecommendationRepositoryImpl_Factory(recommendationsServiceProvider);
  }

  public static RecommendationRepositoryImpl newInstance(
      RecommendationsService recommendationsService) {
    return new RecommendationRepositoryImpl(recommendationsService);
  }
}
