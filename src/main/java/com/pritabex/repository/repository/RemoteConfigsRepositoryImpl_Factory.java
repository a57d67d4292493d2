/*
 * Supplies RemoteConfigsRepositoryImpl objects built from the general preference storage and a
 * Gson instance. The providers are stored in final fields. Get resolves the storage and then Gson,
 * in that order, and newInstance passes both to the repository constructor, so every get returns a
 * new repository.
 */
package com.pritabex.repository.repository;

import com.google.gson.Gson;
import com.pritabex.persistence_api.GeneralPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigsRepositoryImpl_Factory implements Factory<RemoteConfigsRepositoryImpl> {
  private final Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider;

  private final Provider<Gson> gsonProvider;

  public RemoteConfigsRepositoryImpl_Factory(
      Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider,
      Provider<Gson> gsonProvider) {
    this.generalPreferenceStorageProvider = generalPreferenceStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteConfigsRepositoryImpl get() {
    // Nothing is resolved until this point, so creating the factory does not build the storage or
    // the Gson instance.
    return newInstance(generalPreferenceStorageProvider.get(), gsonProvider.get());
  }

  public static RemoteConfigsRepositoryImpl_Factory create(
      Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider,
      Provider<Gson> gsonProvider) {
    return new RemoteConfigsRepositoryImpl_Factory(generalPreferenceStorageProvider, gsonProvider);
  }

  public static RemoteConfigsRepositoryImpl newInstance(
      GeneralPreferenceStorage generalPreferenceStorage, Gson gson) {
    return new RemoteConfigsRepositoryImpl(generalPreferenceStorage, gson);
  }
}
