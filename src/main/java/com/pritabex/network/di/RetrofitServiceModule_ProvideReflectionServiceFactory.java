/*
 * Supplies ReflectionService by passing the Retrofit from retrofitProvider to
 * provideReflectionService on one stored RetrofitServiceModule. The module reference stays fixed
 * for the factory's lifetime, and the Retrofit is resolved only when a service is requested.
 */
package com.pritabex.network.di;

import com.pritabex.network_api.service.ReflectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideReflectionServiceFactory implements Factory<ReflectionService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideReflectionServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReflectionService get() {
    // The provider is queried on every call, and the module method runs again each time, so
    // results are not cached by this factory.
    return provideReflectionService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideReflectionServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideReflectionServiceFactory(module, retrofitProvider);
  }

  public static ReflectionService provideReflectionService(RetrofitServiceModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException rather than reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideReflectionService(retrofit));
  }
}
