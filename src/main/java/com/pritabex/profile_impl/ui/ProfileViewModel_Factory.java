/*
 * Builds ProfileViewModel objects from a provider of AuthInteractor: get asks the provider for an
 * interactor each time and passes it to newInstance, while create only wraps the provider.
 */
package com.pritabex.profile_impl.ui;

import com.pritabex.domain_api.interactor.AuthInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public ProfileViewModel_Factory(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(authInteractorProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<AuthInteractor> authInteractorProvider) {
    return new ProfileViewModel_Factory(authInteractorProvider);
  }

  public static ProfileViewModel newInstance(AuthInteractor authInteractor) {
    return new ProfileViewModel(authInteractor);
  }
}
