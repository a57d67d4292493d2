/*
 * Supplies StatsInteractorImpl to Dagger. The stored StatsRepository provider is read on each
 * get() call, and its value is passed to the constructor.
 */
package com.pritabex.domain.interactor;

import com.pritabex.repository_api.StatsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsInteractorImpl_Factory implements Factory<StatsInteractorImpl> {
  private final Provider<StatsRepository> statsRepositoryProvider;

  public StatsInteractorImpl_Factory(Provider<StatsRepository> statsRepositoryProvider) {
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  /**
   * Reads the provider on every call. A provider that yields different repositories therefore
   * gives interactors with different repositories.
   */
  @Override
  public StatsInteractorImpl get() {
    return newInstance(statsRepositoryProvider.get());
  }

  public static StatsInteractorImpl_Factory create(
      Provider<StatsRepository> statsRepositoryProvider) {
    return new StatsInteractorImpl_Factory(statsRepositoryProvider);
  }

  public static StatsInteractorImpl newInstance(StatsRepository statsRepository) {
    return new StatsInteractorImpl(statsRepository);
  }
}
