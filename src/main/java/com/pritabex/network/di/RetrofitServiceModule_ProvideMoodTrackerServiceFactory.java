/*
 * Supplies MoodTrackerService by giving the Retrofit from retrofitProvider to
 * provideMoodTrackerService on a RetrofitServiceModule held for the factory's lifetime. The module
 * is a plain reference shared by all calls, while Retrofit is looked up afresh through the
 * provider each time a service is requested.
 */
package com.pritabex.network.di;

import com.pritabex.network_api.service.MoodTrackerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideMoodTrackerServiceFactory implements Factory<MoodTrackerService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideMoodTrackerServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoodTrackerService get() {
    // Each invocation builds the service again through the module, so callers wanting one shared
    // instance must scope this factory.
    return provideMoodTrackerService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideMoodTrackerServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideMoodTrackerServiceFactory(module, retrofitProvider);
  }

  public static MoodTrackerService provideMoodTrackerService(RetrofitServiceModule instance,
      Retrofit retrofit) {
    // A null from the module method is converted into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMoodTrackerService(retrofit));
  }
}
