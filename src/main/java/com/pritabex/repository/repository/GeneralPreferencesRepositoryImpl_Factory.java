/*
 * Supplies GeneralPreferencesRepositoryImpl objects backed by the general preference storage. The
 * storage provider is kept in a final field. Get resolves it once per call and passes it to
 * newInstance, which always constructs a new repository.
 */
package com.pritabex.repository.repository;

import com.pritabex.persistence_api.GeneralPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralPreferencesRepositoryImpl_Factory implements Factory<GeneralPreferencesRepositoryImpl> {
  private final Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider;

  public GeneralPreferencesRepositoryImpl_Factory(
      Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider) {
    this.generalPreferenceStorageProvider = generalPreferenceStorageProvider;
  }

  @Override
  public GeneralPreferencesRepositoryImpl get() {
    return newInstance(generalPreferenceStorageProvider.get());
  }

  public static GeneralPreferencesRepositoryImpl_Factory create(
      Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider) {
    return new GeneralPreferencesRepositoryImpl_Factory(generalPreferenceStorageProvider);
  }

  /**
   * Static, so callers that already hold a storage can build the repository without a factory or
   * provider.
   */
  public static GeneralPreferencesRepositoryImpl newInstance(
      GeneralPreferenceStorage generalPreferenceStorage) {
    return new GeneralPreferencesRepositoryImpl(generalPreferenceStorage);
  }
}
