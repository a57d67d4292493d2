/*
 * Supplies InAppReviewRepositoryImpl objects built from the general preference storage and a Gson
 * instance. Both providers are stored at construction. Each get resolves the storage first and
 * then Gson, and newInstance builds a new repository from them. Nothing is kept between calls.
 */
package com.pritabex.repository.repository;

import com.google.gson.Gson;
import com.pritabex.persistence_api.GeneralPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppReviewRepositoryImpl_Factory implements Factory<InAppReviewRepositoryImpl> {
  private final Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider;

  /**
   * The Gson provider is resolved on each get call, like the storage provider. Whether the same
   * Gson object is reused depends on the provider.
   */
  private final Provider<Gson> gsonProvider;

  public InAppReviewRepositoryImpl_Factory(
      Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider,
      Provider<Gson> gsonProvider) {
    this.generalPreferenceStorageProvider = generalPreferenceStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InAppReviewRepositoryImpl get() {
    return newInstance(generalPreferenceStorageProvider.get(), gsonProvider.get());
  }

  public static InAppReviewRepositoryImpl_Factory create(
      Provider<GeneralPreferenceStorage> generalPreferenceStorageProvider,
      Provider<Gson> gsonProvider) {
    return new InAppReviewRepositoryImpl_Factory(generalPreferenceStorageProvider, gsonProvider);
  }

  public static InAppReviewRepositoryImpl newInstance(
      GeneralPreferenceStorage generalPreferenceStorage, Gson gson) {
    return new InAppReviewRepositoryImpl(generalPreferenceStorage, gson);
  }
}
