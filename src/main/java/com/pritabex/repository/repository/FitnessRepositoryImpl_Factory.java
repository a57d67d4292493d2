/*
 * Supplies FitnessRepositoryImpl objects from a single fitness service provider. Get resolves the
 * provider and builds a new repository on every call.
 */
package com.pritabex.repository.repository;

import com.pritabex.network_api.service.FitnessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FitnessRepositoryImpl_Factory implements Factory<FitnessRepositoryImpl> {
  private final Provider<FitnessService> fitnessServiceProvider;

  public FitnessRepositoryImpl_Factory(Provider<FitnessService> fitnessServiceProvider) {
    this.fitnessServiceProvider = fitnessServiceProvider;
  }

  @Override
  public FitnessRepositoryImpl get() {
    // The service is fetched here rather than in the constructor, so resolving it waits until a
    // repository is actually requested.
    return newInstance(fitnessServiceProvider.get());
  }

  public static FitnessRepositoryImpl_Factory create(
      Provider<FitnessService> fitnessServiceProvider) {
    return new FitnessRepositoryImpl_Factory(fitnessServiceProvider);
  }

  public static FitnessRepositoryImpl newInstance(FitnessService fitnessService) {
    return new FitnessRepositoryImpl(fitnessService);
  }
}
