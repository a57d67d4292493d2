/*
 * Supplies FitnessService by calling provideFitnessService on one held RetrofitServiceModule with
 * the Retrofit currently returned by retrofitProvider. Construction only stores references, and
 * nothing is resolved until get() is called.
 */
package com.pritabex.network.di;

import com.pritabex.network_api.service.FitnessService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideFitnessServiceFactory implements Factory<FitnessService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideFitnessServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FitnessService get() {
    // The Retrofit is fetched at this point, on every call, so this factory always uses whatever
    // retrofitProvider returns at that moment.
    return provideFitnessService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideFitnessServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    // No argument checks are made, so a null module or provider surfaces only later, when get()
    // dereferences it.
    return new RetrofitServiceModule_ProvideFitnessServiceFactory(module, retrofitProvider);
  }

  public static FitnessService provideFitnessService(RetrofitServiceModule instance,
      Retrofit retrofit) {
    // A null FitnessService from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFitnessService(retrofit));
  }
}
