/*
 * Supplies RemoteConfigsInteractorImpl to Dagger from a single RemoteConfigsRepository provider.
 * create() only stores the provider, and get() resolves it and builds the interactor.
 */
package com.pritabex.domain.interactor;

import com.pritabex.repository_api.RemoteConfigsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigsInteractorImpl_Factory implements Factory<RemoteConfigsInteractorImpl> {
  private final Provider<RemoteConfigsRepository> remoteConfigsRepositoryProvider;

  public RemoteConfigsInteractorImpl_Factory(
      Provider<RemoteConfigsRepository> remoteConfigsRepositoryProvider) {
    this.remoteConfigsRepositoryProvider = remoteConfigsRepositoryProvider;
  }

  @Override
  public RemoteConfigsInteractorImpl get() {
    return newInstance(remoteConfigsRepositoryProvider.get());
  }

  public static RemoteConfigsInteractorImpl_Factory create(
      Provider<RemoteConfigsRepository> remoteConfigsRepositoryProvider) {
    return new RemoteConfigsInteractorImpl_Factory(remoteConfigsRepositoryProvider);
  }

  /**
   * Builds the interactor directly from an existing repository, bypassing the provider. get() goes
   * through here, so both paths share one point of construction.
   */
  public static RemoteConfigsInteractorImpl newInstance(
      RemoteConfigsRepository remoteConfigsRepository) {
    return new RemoteConfigsInteractorImpl(remoteConfigsRepository);
  }
}
