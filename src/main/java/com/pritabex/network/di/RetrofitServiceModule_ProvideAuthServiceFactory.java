/*
 * Supplies AuthService by passing the Retrofit from retrofitProvider to provideAuthService on one
 * fixed RetrofitServiceModule. The module is stored directly rather than behind a provider, so
 * every service built by this factory comes from the same module object.
 */
package com.pritabex.network.di;

import com.pritabex.network_api.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideAuthServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // Nothing is cached here: each call queries retrofitProvider and runs the module method again.
    return provideAuthService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideAuthServiceFactory create(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideAuthServiceFactory(module, retrofitProvider);
  }

  public static AuthService provideAuthService(RetrofitServiceModule instance,
      Retrofit retrofit) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(retrofit));
  }
}
