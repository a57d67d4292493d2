/*
 * Supplies RecommendationsService by calling provideRecommendationsService on a held
 * RetrofitServiceModule with the Retrofit taken from retrofitProvider. The constructor and create
 * only store the two references. get() then does the work, querying the provider and delegating to
 * the static method, which checks the result for null.
 */
package com.pritabex.network.di;

import com.pritabex.network_api.service.RecommendationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideRecommendationsServiceFactory implements Factory<RecommendationsService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideRecommendationsServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendationsService get() {
    // Both steps run on each call, with no stored result, so two calls mean two provider lookups
    // and two module invocations.
    return provideRecommendationsService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideRecommendationsServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideRecommendationsServiceFactory(module, retrofitProvider);
  }

  public static RecommendationsService provideRecommendationsService(
      RetrofitServiceModule instance, Retrofit retrofit) {
    // A module method returning null triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationsService(retrofit));
  }
}
