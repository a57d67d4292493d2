/*
 * Supplies AmplitudeAnalyticManagerImpl instances for Dagger, built from a Context fetched on each
 * get(). create() wraps the Context provider, and newInstance is the plain constructor call. This
 * factory holds no instance, so reuse depends on how the caller wraps it.
 */
package com.pritabex.network.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmplitudeAnalyticManagerImpl_Factory implements Factory<AmplitudeAnalyticManagerImpl> {
  private final Provider<Context> contextProvider;

  public AmplitudeAnalyticManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AmplitudeAnalyticManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AmplitudeAnalyticManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new AmplitudeAnalyticManagerImpl_Factory(contextProvider);
  }

  public static AmplitudeAnalyticManagerImpl newInstance(Context context) {
    return new AmplitudeAnalyticManagerImpl(context);
  }
}
