/*
 * Builds OnboardingV2ViewModel when one constructor input, the SavedStateHandle, is known only at
 * call time. The five interactors come from stored providers, while the handle is passed to get().
 * The class does not implement Dagger's Factory, whose get() takes no arguments. Instead
 * OnboardingV2ViewModel_Factory_Impl wraps it as OnboardingV2ViewModel.Factory, and that
 * create(handle) call forwards here. get() then passes everything on to newInstance, which runs
 * the constructor.
 */
package com.pritabex.onboarding_impl.ui.v2;

import androidx.lifecycle.SavedStateHandle;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.AuthInteractor;
import com.pritabex.domain_api.interactor.FitnessInteractor;
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor;
import com.pritabex.domain_api.interactor.RemoteConfigsInteractor;

import javax.inject.Provider;

public final class OnboardingV2ViewModel_Factory {
  /**
   * The five providers are fixed at construction. They are read only inside get(), never at
   * construction time.
   */
  private final Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<FitnessInteractor> fitnessInteractorProvider;

  private final Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider;

  public OnboardingV2ViewModel_Factory(
      Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<FitnessInteractor> fitnessInteractorProvider,
      Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider) {
    this.generalPreferencesInteractorProvider = generalPreferencesInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.fitnessInteractorProvider = fitnessInteractorProvider;
    this.remoteConfigsInteractorProvider = remoteConfigsInteractorProvider;
  }

  public OnboardingV2ViewModel get(SavedStateHandle savedStateHandle) {
    // The handle goes first, followed by the interactors in constructor order. Each call reads all
    // five providers and returns a new view model, so two handles give two independent view
    // models.
    return newInstance(savedStateHandle, generalPreferencesInteractorProvider.get(), analyticsInteractorProvider.get(), authInteractorProvider.get(), fitnessInteractorProvider.get(), remoteConfigsInteractorProvider.get());
  }

  /**
   * Takes only the providers and not the handle, because the handle is supplied later on each get
   * call.
   */
  public static OnboardingV2ViewModel_Factory create(
      Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<FitnessInteractor> fitnessInteractorProvider,
      Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider) {
    return new OnboardingV2ViewModel_Factory(generalPreferencesInteractorProvider, analyticsInteractorProvider, authInteractorProvider, fitnessInteractorProvider, remoteConfigsInteractorProvider);
  }

  /**
   * Static and free of providers, so code that already holds the handle and all five interactors
   * can build the view model directly.
   */
  public static OnboardingV2ViewModel newInstance(SavedStateHandle savedStateHandle,
      GeneralPreferencesInteractor generalPreferencesInteractor,
      AnalyticsInteractor analyticsInteractor, AuthInteractor authInteractor,
      FitnessInteractor fitnessInteractor, RemoteConfigsInteractor remoteConfigsInteractor) {
    return new OnboardingV2ViewModel(savedStateHandle, generalPreferencesInteractor, analyticsInteractor, authInteractor, fitnessInteractor, remoteConfigsInteractor);
  }
}
