/*
 * Supplies EventService by handing the Retrofit taken from retrofitProvider to provideEventService
 * on a single RetrofitServiceModule kept for the factory's lifetime. The static
 * provideEventService can also be called directly with an explicit module and Retrofit, bypassing
 * the providers.
 */
package com.pritabex.network.di;

import com.pritabex.network_api.service.EventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideEventServiceFactory implements Factory<EventService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideEventServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventService get() {
    // Each call runs the module method again, so repeated calls can yield distinct EventService
    // objects unless the caller scopes this factory.
    return provideEventService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideEventServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideEventServiceFactory(module, retrofitProvider);
  }

  public static EventService provideEventService(RetrofitServiceModule instance,
      Retrofit retrofit) {
    // A null result from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventService(retrofit));
  }
}
