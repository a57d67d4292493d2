/*
 * Supplies StatsService by calling provideStatsService on a held RetrofitServiceModule with the
 * Retrofit obtained from retrofitProvider. The constructor only stores its arguments, and all
 * resolution happens in get().
 */
package com.pritabex.network.di;

import com.pritabex.network_api.service.StatsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideStatsServiceFactory implements Factory<StatsService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideStatsServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatsService get() {
    // Retrofit is fetched and the module is invoked on each call, with nothing kept between calls.
    return provideStatsService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideStatsServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideStatsServiceFactory(module, retrofitProvider);
  }

  public static StatsService provideStatsService(RetrofitServiceModule instance, Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsService(retrofit));
  }
}
