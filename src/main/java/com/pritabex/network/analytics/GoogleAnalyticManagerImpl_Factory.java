/*
 * Supplies GoogleAnalyticManagerImpl instances for Dagger. Each get() asks the Context provider
 * for a Context and passes it straight to the constructor through newInstance. Nothing is kept, so
 * repeated get() calls build separate managers unless the provider is wrapped.
 */
package com.pritabex.network.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAnalyticManagerImpl_Factory implements Factory<GoogleAnalyticManagerImpl> {
  private final Provider<Context> contextProvider;

  public GoogleAnalyticManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalyticManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleAnalyticManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new GoogleAnalyticManagerImpl_Factory(contextProvider);
  }

  public static GoogleAnalyticManagerImpl newInstance(Context context) {
    return new GoogleAnalyticManagerImpl(context);
  }
}
