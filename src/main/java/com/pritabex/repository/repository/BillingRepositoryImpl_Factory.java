/*
 * Supplies BillingRepositoryImpl objects built from two preference storages, the general one and
 * the auth one. The two providers are stored once. Every get call resolves both and passes them to
 * newInstance, so each call returns a new repository.
 */
package com.pritabex.repository.repository;

import com.pritabex.persistence_api.AuthPreferenceStorage;
import com.pritabex.persistence_api.GeneralPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  private final Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider;

  private final Provider<AuthPreferenceStorage> authPreferencesStorageProvider;

  public BillingRepositoryImpl_Factory(
      Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider,
      Provider<AuthPreferenceStorage> authPreferencesStorageProvider) {
    this.generalPreferenceStorageProvider = generalPreferenceStorageProvider;
    this.authPreferencesStorageProvider = authPreferencesStorageProvider;
  }

  @Override
  public BillingRepositoryImpl get() {
    // The order differs from the auth factory: here the general storage comes first, matching the
    // parameter order of newInstance.
    return newInstance(generalPreferenceStorageProvider.get(), authPreferencesStorageProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(
      Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider,
      Provider<AuthPreferenceStorage> authPreferencesStorageProvider) {
    return new BillingRepositoryImpl_Factory(generalPreferenceStorageProvider, authPreferencesStorageProvider);
  }

  /**
   * A plain constructor call with no checks. It can also be used directly when both storages are
   * already at hand.
   */
  public static BillingRepositoryImpl newInstance(GeneralPreferenceStorage generalPreferenceStorage,
      AuthPreferenceStorage authPreferencesStorage) {
    return new BillingRepositoryImpl(generalPreferenceStorage, authPreferencesStorage);
  }
}
