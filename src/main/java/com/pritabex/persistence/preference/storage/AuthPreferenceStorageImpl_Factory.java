/*
 * Creates AuthPreferenceStorageImpl objects from a SharedPreferences provider. get resolves the
 * provider on every call and passes the result to newInstance, so a caller that wants one shared
 * instance must wrap this factory, as DaggerPersistenceComponent does with DoubleCheck.
 */
package com.pritabex.persistence.preference.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPreferenceStorageImpl_Factory implements Factory<AuthPreferenceStorageImpl> {
  public AuthPreferenceStorageImpl_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthPreferenceStorageImpl get() {
    return newInstance(prefsProvider.get());
  }

  public static AuthPreferenceStorageImpl_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new AuthPreferenceStorageImpl_Factory(prefsProvider);
  }

  public static AuthPreferenceStorageImpl newInstance(SharedPreferences prefs) {
    return new AuthPreferenceStorageImpl(prefs);
  }

  private final Provider<SharedPreferences> prefsProvider;
}
