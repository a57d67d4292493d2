/*
 * Supplies AnalyticsInteractorImpl objects through the Dagger Factory contract. get pulls an
 * AnalyticsRepository from the stored provider on each call and passes it to newInstance, which
 * calls the constructor. create wraps a provider in a new factory, while newInstance lets callers
 * build an interactor directly from a repository they already have.
 */
package com.pritabex.domain.interactor;

import com.pritabex.repository_api.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsInteractorImpl_Factory implements Factory<AnalyticsInteractorImpl> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public AnalyticsInteractorImpl_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AnalyticsInteractorImpl get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static AnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new AnalyticsInteractorImpl_Factory(analyticsRepositoryProvider);
  }

  public static AnalyticsInteractorImpl newInstance(AnalyticsRepository analyticsRepository) {
    return new AnalyticsInteractorImpl(analyticsRepository);
  }
}
