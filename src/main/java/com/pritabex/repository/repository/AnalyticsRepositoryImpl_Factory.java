/*
 * Builds AnalyticsRepositoryImpl objects for the injection framework from providers of three
 * analytics managers. The constructor or the static create method stores the providers. Each call
 * to get asks every provider for one value and passes the three to newInstance, which calls the
 * repository constructor. Nothing is cached here, so every get returns a new repository. Whether
 * the managers inside it are shared depends on the providers.
 */
package com.pritabex.repository.repository;

import com.pritabex.network_api.analytics.AmplitudeAnalyticManager;
import com.pritabex.network_api.analytics.GoogleAnalyticManager;
import com.pritabex.network_api.analytics.InternalPritaBexAnalyticManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
  /**
   * Providers are held rather than resolved, so the managers are fetched only when get runs, not
   * when this factory is built.
   */
  private final Provider<GoogleAnalyticManager> googleAnalyticManagerProvider;

  private final Provider<AmplitudeAnalyticManager> amplitudeAnalyticManagerProvider;

  private final Provider<InternalPritaBexAnalyticManager> internalPritaBexAnalyticManagerProvider;

  public AnalyticsRepositoryImpl_Factory(Provider<GoogleAnalyticManager> googleAnalyticManagerProvider,
      Provider<AmplitudeAnalyticManager> amplitudeAnalyticManagerProvider,
      Provider<InternalPritaBexAnalyticManager> internalPritaBexAnalyticManagerProvider) {
    this.googleAnalyticManagerProvider = googleAnalyticManagerProvider;
    this.amplitudeAnalyticManagerProvider = amplitudeAnalyticManagerProvider;
    this.internalPritaBexAnalyticManagerProvider = internalPritaBexAnalyticManagerProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the Google, Amplitude and internal providers are
    // asked in that order. A null provider stored earlier throws NullPointerException here.
    return newInstance(googleAnalyticManagerProvider.get(), amplitudeAnalyticManagerProvider.get(), internalPritaBexAnalyticManagerProvider.get());
  }

  public static AnalyticsRepositoryImpl_Factory create(
      Provider<GoogleAnalyticManager> googleAnalyticManagerProvider,
      Provider<AmplitudeAnalyticManager> amplitudeAnalyticManagerProvider,
      Provider<InternalPritaBexAnalyticManager> internalPritaBexAnalyticManagerProvider) {
    return new AnalyticsRepositoryImpl_Factory(googleAnalyticManagerProvider, amplitudeAnalyticManagerProvider, internalPritaBexAnalyticManagerProvider);
  }

  public static AnalyticsRepositoryImpl newInstance(GoogleAnalyticManager googleAnalyticManager,
      AmplitudeAnalyticManager amplitudeAnalyticManager,
      InternalPritaBexAnalyticManager internalPritaBexAnalyticManager) {
    return new AnalyticsRepositoryImpl(googleAnalyticManager, amplitudeAnalyticManager, internalPritaBexAnalyticManager);
  }
}
