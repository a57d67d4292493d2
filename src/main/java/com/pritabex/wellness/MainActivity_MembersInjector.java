/*
 * Fills MainActivity's mainFeatureApi and analyticsInteractor fields from two providers by
 * assigning them directly. create stores the providers, and injectMembers resolves each one once
 * per call and writes it into the activity.
 */
package com.pritabex.wellness;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.main.MainFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainFeatureApi> mainFeatureApiProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public MainActivity_MembersInjector(Provider<MainFeatureApi> mainFeatureApiProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.mainFeatureApiProvider = mainFeatureApiProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainFeatureApi> mainFeatureApiProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new MainActivity_MembersInjector(mainFeatureApiProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The feature API is set before the analytics interactor; each provider's get is called
    // exactly once per injection.
    injectMainFeatureApi(instance, mainFeatureApiProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * The static setters let a caller set one field without building an injector or a provider.
   */
  public static void injectMainFeatureApi(MainActivity instance, MainFeatureApi mainFeatureApi) {
    instance.mainFeatureApi = mainFeatureApi;
  }

  public static void injectAnalyticsInteractor(MainActivity instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
