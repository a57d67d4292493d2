/*
 * Supplies MeditationService by passing the Retrofit from retrofitProvider to
 * provideMeditationService on a stored RetrofitServiceModule. get() resolves Retrofit lazily and
 * delegates to the static helper, which is also usable on its own with explicit arguments.
 */
package com.pritabex.network.di;

import com.pritabex.network_api.service.MeditationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideMeditationServiceFactory implements Factory<MeditationService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideMeditationServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeditationService get() {
    // There is no memoization: each call queries the provider and invokes the module method again.
    return provideMeditationService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideMeditationServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideMeditationServiceFactory(module, retrofitProvider);
  }

  public static MeditationService provideMeditationService(RetrofitServiceModule instance,
      Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here instead of a null being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMeditationService(retrofit));
  }
}
