/*
 * Produces the HttpLoggingInterceptor from NetworkModule.Companion for Dagger and throws
 * NullPointerException if the module returns null. Having no inputs, create() returns the single
 * factory kept in InstanceHolder, which the JVM initializes on first access. Each get() still
 * calls the module method again.
 */
package com.pritabex.network.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static NetworkModule_Companion_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideHttpLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_Companion_ProvideHttpLoggingInterceptorFactory();
  }
}
