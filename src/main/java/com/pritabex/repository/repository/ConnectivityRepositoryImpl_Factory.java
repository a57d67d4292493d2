/*
 * Builds ConnectivityRepositoryImpl for the Dagger graph from a Provider of the connectivity
 * manager. Get fetches a manager from that Provider on every call and passes it to newInstance, so
 * each call returns a new repository. Any single-instance behaviour has to come from a scoping
 * wrapper around this factory.
 */
package com.pritabex.repository.repository;

import com.pritabex.network_api.manager.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ConnectivityRepositoryImpl, whose only dependency is the connectivity manager.
 */
public final class ConnectivityRepositoryImpl_Factory implements Factory<ConnectivityRepositoryImpl> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityRepositoryImpl_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityRepositoryImpl get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static ConnectivityRepositoryImpl_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityRepositoryImpl_Factory(connectivityManagerProvider);
  }

  public static ConnectivityRepositoryImpl newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityRepositoryImpl(connectivityManager);
  }
}
