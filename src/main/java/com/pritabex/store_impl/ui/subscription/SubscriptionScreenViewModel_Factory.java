/*
 * Builds SubscriptionScreenViewModel from providers of its three interactors. create or the
 * constructor stores the providers, get resolves each one and passes the results to newInstance,
 * and newInstance alone builds the view model from instances already in hand. Nothing is cached,
 * so each get call yields a new view model with freshly resolved interactors.
 */
package com.pritabex.store_impl.ui.subscription;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.StoreInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionScreenViewModel_Factory implements Factory<SubscriptionScreenViewModel> {
  private final Provider<StoreInteractor> storeInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  public SubscriptionScreenViewModel_Factory(Provider<StoreInteractor> storeInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    this.storeInteractorProvider = storeInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  @Override
  public SubscriptionScreenViewModel get() {
    // Arguments are evaluated left to right, so the store provider is called first; if it throws,
    // the analytics and connectivity providers are never called.
    return newInstance(storeInteractorProvider.get(), analyticsInteractorProvider.get(), connectivityInteractorProvider.get());
  }

  public static SubscriptionScreenViewModel_Factory create(
      Provider<StoreInteractor> storeInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    return new SubscriptionScreenViewModel_Factory(storeInteractorProvider, analyticsInteractorProvider, connectivityInteractorProvider);
  }

  /**
   * Bypasses the providers entirely, letting a caller that already holds the interactors build the
   * view model directly.
   */
  public static SubscriptionScreenViewModel newInstance(StoreInteractor storeInteractor,
      AnalyticsInteractor analyticsInteractor, ConnectivityInteractor connectivityInteractor) {
    return new SubscriptionScreenViewModel(storeInteractor, analyticsInteractor, connectivityInteractor);
  }
}
