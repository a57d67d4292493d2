/*
 * Supplies ConnectivityManagerImpl instances for Dagger from a Context provider. get() reads the
 * Context at call time and hands it to newInstance, which runs the constructor. Nothing is cached,
 * so DaggerNetworkComponent wraps this factory in DoubleCheck to keep one instance.
 */
package com.pritabex.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityManagerImpl_Factory implements Factory<ConnectivityManagerImpl> {
  private final Provider<Context> contextProvider;

  public ConnectivityManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectivityManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityManagerImpl_Factory(contextProvider);
  }

  public static ConnectivityManagerImpl newInstance(Context context) {
    return new ConnectivityManagerImpl(context);
  }
}
