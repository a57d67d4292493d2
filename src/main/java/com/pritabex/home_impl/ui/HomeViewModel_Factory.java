/*
 * Produces HomeViewModel instances that need a SavedStateHandle as well as seven interactors. It
 * does not implement Dagger's Factory, whose get takes no arguments; its get takes the handle as a
 * parameter instead. The caller supplies the per-instance saved state, and the interactors are
 * pulled from the stored providers at that moment. create and the constructor only store
 * providers, and get funnels everything into newInstance.
 */
package com.pritabex.home_impl.ui;

import androidx.lifecycle.SavedStateHandle;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.AuthInteractor;
import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor;
import com.pritabex.domain_api.interactor.InAppReviewInteractor;
import com.pritabex.domain_api.interactor.RecommendationInteractor;
import com.pritabex.domain_api.interactor.StoreInteractor;

import javax.inject.Provider;

/**
 * Holds providers but no SavedStateHandle, so one factory can serve many view models, each with
 * its own handle.
 */
public final class HomeViewModel_Factory {
  private final Provider<RecommendationInteractor> recommendationInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<StoreInteractor> storeInteractorProvider;

  private final Provider<InAppReviewInteractor> inAppReviewInteractorProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  public HomeViewModel_Factory(Provider<RecommendationInteractor> recommendationInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<StoreInteractor> storeInteractorProvider,
      Provider<InAppReviewInteractor> inAppReviewInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    this.recommendationInteractorProvider = recommendationInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.generalPreferencesInteractorProvider = generalPreferencesInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.storeInteractorProvider = storeInteractorProvider;
    this.inAppReviewInteractorProvider = inAppReviewInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  /**
   * The handle is passed through untouched as the first constructor argument, and each interactor
   * provider is queried once per call. There is no check on stateHandle, so a null handle reaches
   * the HomeViewModel constructor as is.
   */
  public HomeViewModel get(SavedStateHandle stateHandle) {
    return newInstance(stateHandle, recommendationInteractorProvider.get(), analyticsInteractorProvider.get(), generalPreferencesInteractorProvider.get(), authInteractorProvider.get(), storeInteractorProvider.get(), inAppReviewInteractorProvider.get(), connectivityInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static HomeViewModel_Factory create(
      Provider<RecommendationInteractor> recommendationInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<StoreInteractor> storeInteractorProvider,
      Provider<InAppReviewInteractor> inAppReviewInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    return new HomeViewModel_Factory(recommendationInteractorProvider, analyticsInteractorProvider, generalPreferencesInteractorProvider, authInteractorProvider, storeInteractorProvider, inAppReviewInteractorProvider, connectivityInteractorProvider);
  }

  /**
   * The arguments follow HomeViewModel's constructor exactly: the handle first, then
   * recommendation, analytics, general preferences, auth, store, in-app review and connectivity.
   * Changing that constructor means changing this list and the call in get together.
   */
  public static HomeViewModel newInstance(SavedStateHandle stateHandle,
      RecommendationInteractor recommendationInteractor, AnalyticsInteractor analyticsInteractor,
      GeneralPreferencesInteractor generalPreferencesInteractor, AuthInteractor authInteractor,
      StoreInteractor storeInteractor, InAppReviewInteractor inAppReviewInteractor,
      ConnectivityInteractor connectivityInteractor) {
    return new HomeViewModel(stateHandle, recommendationInteractor, analyticsInteractor, generalPreferencesInteractor, authInteractor, storeInteractor, inAppReviewInteractor, connectivityInteractor);
  }
}
