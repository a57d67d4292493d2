/*
 * Creates FitnessInteractorImpl through the Dagger Factory contract. get asks the stored
 * FitnessRepository provider for a repository on each call and passes it to newInstance, the one
 * place that calls the constructor; create wraps a provider in a new factory.
 */
package com.pritabex.domain.interactor;

import com.pritabex.repository_api.FitnessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FitnessInteractorImpl_Factory implements Factory<FitnessInteractorImpl> {
  private final Provider<FitnessRepository> fitnessRepositoryProvider;

  public FitnessInteractorImpl_Factory(Provider<FitnessRepository> fitnessRepositoryProvider) {
    this.fitnessRepositoryProvider = fitnessRepositoryProvider;
  }

  @Override
  public FitnessInteractorImpl get() {
    return newInstance(fitnessRepositoryProvider.get());
  }

  public static FitnessInteractorImpl_Factory create(
      Provider<FitnessRepository> fitnessRepositoryProvider) {
    return new FitnessInteractorImpl_Factory(fitnessRepositoryProvider);
  }

  public static FitnessInteractorImpl newInstance(FitnessRepository fitnessRepository) {
    return new FitnessInteractorImpl(fitnessRepository);
  }
}
