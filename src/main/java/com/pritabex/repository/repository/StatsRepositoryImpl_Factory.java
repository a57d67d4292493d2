/*
 * Supplies StatsRepositoryImpl objects from a stats service provider. The provider is stored once
 * and resolved again on every get, and each call returns a new repository.
 */
package com.pritabex.repository.repository;

import com.pritabex.network_api.service.StatsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsRepositoryImpl_Factory implements Factory<StatsRepositoryImpl> {
  private final Provider<StatsService> statsServiceProvider;

  public StatsRepositoryImpl_Factory(Provider<StatsService> statsServiceProvider) {
    this.statsServiceProvider = statsServiceProvider;
  }

  @Override
  public StatsRepositoryImpl get() {
    return newInstance(statsServiceProvider.get());
  }

  public static StatsRepositoryImpl_Factory create(Provider<StatsService> statsServiceProvider) {
    return new StatsRepositoryImpl_Factory(statsServiceProvider);
  }

  /**
   * A plain constructor call that takes a service already resolved, with no checks.
   */
  public static StatsRepositoryImpl newInstance(StatsService statsService) {
    return new StatsRepositoryImpl(statsService);
  }
}
