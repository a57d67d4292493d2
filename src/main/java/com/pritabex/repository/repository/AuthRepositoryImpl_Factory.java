/*
 * Supplies AuthRepositoryImpl objects from providers of the auth preference storage, the general
 * preference storage and the auth service. The providers sit in final fields. Get resolves each
 * one once per call and hands the results to newInstance, which builds a new repository every
 * time.
 */
package com.pritabex.repository.repository;

import com.pritabex.network_api.service.AuthService;
import com.pritabex.persistence_api.AuthPreferenceStorage;
import com.pritabex.persistence_api.GeneralPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthPreferenceStorage> authPreferencesStorageProvider;

  private final Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider;

  private final Provider<AuthService> authServiceProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthPreferenceStorage> authPreferencesStorageProvider,
      Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider,
      Provider<AuthService> authServiceProvider) {
    this.authPreferencesStorageProvider = authPreferencesStorageProvider;
    this.generalPreferenceStorageProvider = generalPreferenceStorageProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Each call resolves all three providers in the order written: auth storage, general storage,
    // then service. It returns a fresh repository, and no instance is remembered between calls.
    return newInstance(authPreferencesStorageProvider.get(), generalPreferenceStorageProvider.get(), authServiceProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<AuthPreferenceStorage> authPreferencesStorageProvider,
      Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider,
      Provider<AuthService> authServiceProvider) {
    return new AuthRepositoryImpl_Factory(authPreferencesStorageProvider, generalPreferenceStorageProvider, authServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the storages and the service
   * can build the repository without providers.
   */
  public static AuthRepositoryImpl newInstance(AuthPreferenceStorage authPreferencesStorage,
      GeneralPreferenceStorage generalPreferenceStorage, AuthService authService) {
    return new AuthRepositoryImpl(authPreferencesStorage, generalPreferenceStorage, authService);
  }
}
