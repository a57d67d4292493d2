/*
 * Creates GeneralPreferenceStorageImpl objects from a Context provider. get resolves the provider
 * on every call and passes the result to newInstance, so a caller that wants one shared storage
 * must wrap this factory, as DaggerPersistenceComponent does with DoubleCheck.
 */
package com.pritabex.persistence.preference.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralPreferenceStorageImpl_Factory implements Factory<GeneralPreferenceStorageImpl> {
  public GeneralPreferenceStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralPreferenceStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GeneralPreferenceStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new GeneralPreferenceStorageImpl_Factory(contextProvider);
  }

  public static GeneralPreferenceStorageImpl newInstance(Context context) {
    return new GeneralPreferenceStorageImpl(context);
  }

  private final Provider<Context> contextProvider;
}
