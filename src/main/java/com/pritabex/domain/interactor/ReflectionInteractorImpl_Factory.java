/*
 * Supplies ReflectionInteractorImpl to Dagger by reading one ReflectionRepository provider and
 * handing its value to the constructor.
 */
package com.pritabex.domain.interactor;

import com.pritabex.repository_api.ReflectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReflectionInteractorImpl_Factory implements Factory<ReflectionInteractorImpl> {
  private final Provider<ReflectionRepository> reflectionRepositoryProvider;

  public ReflectionInteractorImpl_Factory(
      Provider<ReflectionRepository> reflectionRepositoryProvider) {
    this.reflectionRepositoryProvider = reflectionRepositoryProvider;
  }

  /**
   * Resolves the repository again on every call and returns a new interactor. Whether the
   * repository is shared across interactors depends on the provider passed in.
   */
  @Override
  public ReflectionInteractorImpl get() {
    return newInstance(reflectionRepositoryProvider.get());
  }

  public static ReflectionInteractorImpl_Factory create(
      Provider<ReflectionRepository> reflectionRepositoryProvider) {
    return new ReflectionInteractorImpl_Factory(reflectionRepositoryProvider);
  }

  /**
   * Builds the interactor straight from a repository the caller already holds, with no provider.
   */
  public static ReflectionInteractorImpl newInstance(ReflectionRepository reflectionRepository) {
    return new ReflectionInteractorImpl(reflectionRepository);
  }
}
