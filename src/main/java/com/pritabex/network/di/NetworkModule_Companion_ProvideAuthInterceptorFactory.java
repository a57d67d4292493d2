/*
 * Builds the AuthInterceptor for Dagger from an auth preference storage and a Gson. get() fetches
 * both from their providers, storage first, and passes them to the static provideAuthInterceptor.
 * That method delegates to NetworkModule.Companion and rejects a null result. In the network
 * component the Gson provider is the scoped one, so the interceptor shares the component's single
 * Gson.
 */
package com.pritabex.network.di;

import com.google.gson.Gson;
import com.pritabex.network.interceptor.AuthInterceptor;
import com.pritabex.persistence_api.AuthPreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final Provider<AuthPreferenceStorage> authPreferenceStorageProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_Companion_ProvideAuthInterceptorFactory(
      Provider<AuthPreferenceStorage> authPreferenceStorageProvider, Provider<Gson> gsonProvider) {
    this.authPreferenceStorageProvider = authPreferenceStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(authPreferenceStorageProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthInterceptorFactory create(
      Provider<AuthPreferenceStorage> authPreferenceStorageProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_Companion_ProvideAuthInterceptorFactory(authPreferenceStorageProvider, gsonProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(AuthPreferenceStorage authPreferenceStorage,
      Gson gson) {
    // A null return from the module method raises a NullPointerException here rather than later,
    // when the client is built.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthInterceptor(authPreferenceStorage, gson));
  }
}
