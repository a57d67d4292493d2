/*
 * Produces ConnectivityInteractorImpl for Dagger from a stored Provider of ConnectivityRepository.
 * Each get resolves the repository afresh and hands it to newInstance, which runs the constructor.
 * create wraps the provider in a factory, and newInstance serves callers who already hold a
 * repository and need no provider.
 */
package com.pritabex.domain.interactor;

import com.pritabex.repository_api.ConnectivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInteractorImpl_Factory implements Factory<ConnectivityInteractorImpl> {
  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  public ConnectivityInteractorImpl_Factory(
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public ConnectivityInteractorImpl get() {
    return newInstance(connectivityRepositoryProvider.get());
  }

  public static ConnectivityInteractorImpl_Factory create(
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    return new ConnectivityInteractorImpl_Factory(connectivityRepositoryProvider);
  }

  public static ConnectivityInteractorImpl newInstance(
      ConnectivityRepository connectivityRepository) {
    return new ConnectivityInteractorImpl(connectivityRepository);
  }
}
