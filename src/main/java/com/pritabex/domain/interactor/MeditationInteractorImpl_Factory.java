/*
 * Makes MeditationInteractorImpl instances for Dagger from a stored Provider of
 * MeditationRepository. get resolves a repository on each call and passes it to newInstance, which
 * calls the constructor. create wraps a provider in a factory, and newInstance skips the provider
 * when a repository is already at hand.
 */
package com.pritabex.domain.interactor;

import com.pritabex.repository_api.MeditationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeditationInteractorImpl_Factory implements Factory<MeditationInteractorImpl> {
  private final Provider<MeditationRepository> meditationRepositoryProvider;

  public MeditationInteractorImpl_Factory(
      Provider<MeditationRepository> meditationRepositoryProvider) {
    this.meditationRepositoryProvider = meditationRepositoryProvider;
  }

  @Override
  public MeditationInteractorImpl get() {
    return newInstance(meditationRepositoryProvider.get());
  }

  public static MeditationInteractorImpl_Factory create(
      Provider<MeditationRepository> meditationRepositoryProvider) {
    return new MeditationInteractorImpl_Factory(meditationRepositoryProvider);
  }

  public static MeditationInteractorImpl newInstance(MeditationRepository meditationRepository) {
    return new MeditationInteractorImpl(meditationRepository);
  }
}
