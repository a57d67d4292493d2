/*
 * Creates ProfileViewModel instances from a SavedStateHandle given on each call plus five
 * interactors held as providers. It does not implement Factory, because get takes the handle as an
 * argument. ProfileViewModel_Factory_Impl wraps it to expose the ProfileViewModel.Factory
 * interface. Each get resolves every provider again and passes the handle through unchanged.
 */
package com.pritabex.fitness_impl.ui.profile;

import androidx.lifecycle.SavedStateHandle;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.FitnessInteractor;
import com.pritabex.domain_api.interactor.RecommendationInteractor;
import com.pritabex.domain_api.interactor.RemoteConfigsInteractor;
import com.pritabex.domain_api.interactor.StoreInteractor;

import javax.inject.Provider;

public final class ProfileViewModel_Factory {
  private final Provider<FitnessInteractor> fitnessInteractorProvider;

  private final Provider<RecommendationInteractor> recommendationInteractorProvider;

  private final Provider<StoreInteractor> storeInteractorProvider;

  private final Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public ProfileViewModel_Factory(Provider<FitnessInteractor> fitnessInteractorProvider,
      Provider<RecommendationInteractor> recommendationInteractorProvider,
      Provider<StoreInteractor> storeInteractorProvider,
      Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.fitnessInteractorProvider = fitnessInteractorProvider;
    this.recommendationInteractorProvider = recommendationInteractorProvider;
    this.storeInteractorProvider = storeInteractorProvider;
    this.remoteConfigsInteractorProvider = remoteConfigsInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  /**
   * Arguments follow the constructor's order: the handle first, then the fitness, recommendation,
   * store, remote configs and analytics interactors. All six types differ, so a wrong order fails
   * to compile instead of binding the wrong value.
   */
  public ProfileViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, fitnessInteractorProvider.get(), recommendationInteractorProvider.get(), storeInteractorProvider.get(), remoteConfigsInteractorProvider.get(), analyticsInteractorProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public static ProfileViewModel_Factory create(
      Provider<FitnessInteractor> fitnessInteractorProvider,
      Provider<RecommendationInteractor> recommendationInteractorProvider,
      Provider<StoreInteractor> storeInteractorProvider,
      Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new ProfileViewModel_Factory(fitnessInteractorProvider, recommendationInteractorProvider, storeInteractorProvider, remoteConfigsInteractorProvider, analyticsInteractorProvider);
  }

  /**
   * Builds the view model from resolved dependencies without going through providers, and adds
   * nothing beyond the constructor call.
   */
  public static ProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      FitnessInteractor fitnessInteractor, RecommendationInteractor recommendationInteractor,
      StoreInteractor storeInteractor, RemoteConfigsInteractor remoteConfigsInteractor,
      AnalyticsInteractor analyticsInteractor) {
    return new ProfileViewModel(savedStateHandle, fitnessInteractor, recommendationInteractor, storeInteractor, remoteConfigsInteractor, analyticsInteractor);
  }
}
