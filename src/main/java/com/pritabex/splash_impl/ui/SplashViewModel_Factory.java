/*
 * Creates SplashViewModel objects from a RemoteConfigsInteractor provider. get asks the provider
 * for an interactor on every call and passes it to newInstance, so each call yields a new view
 * model. newInstance can also be called directly when an interactor is already at hand.
 */
package com.pritabex.splash_impl.ui;

import com.pritabex.domain_api.interactor.RemoteConfigsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider;

  public SplashViewModel_Factory(
      Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider) {
    this.remoteConfigsInteractorProvider = remoteConfigsInteractorProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(remoteConfigsInteractorProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider) {
    return new SplashViewModel_Factory(remoteConfigsInteractorProvider);
  }

  public static SplashViewModel newInstance(RemoteConfigsInteractor remoteConfigsInteractor) {
    return new SplashViewModel(remoteConfigsInteractor);
  }
}
