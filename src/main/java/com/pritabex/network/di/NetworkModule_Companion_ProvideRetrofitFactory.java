/*
 * Builds the Retrofit instance for Dagger from an OkHttpClient and a GsonConverterFactory, each
 * pulled from its own provider. get() resolves both on every call and hands them to the static
 * provideRetrofit, which delegates to NetworkModule.Companion and rejects a null result. The
 * factory keeps no Retrofit of its own, so any sharing of the instance depends on how the caller
 * scopes it.
 */
package com.pritabex.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_Companion_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_Companion_ProvideRetrofitFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the client provider is queried before the
    // converter provider, and both are queried again on each call.
    return provideRetrofit(httpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_Companion_ProvideRetrofitFactory create(
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_Companion_ProvideRetrofitFactory(httpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory) {
    // If the companion method returns null, a NullPointerException is thrown here rather than at
    // the injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideRetrofit(httpClient, gsonConverterFactory));
  }
}
