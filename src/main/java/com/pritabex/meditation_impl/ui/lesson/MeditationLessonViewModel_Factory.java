/*
 * Creates MeditationLessonViewModel objects for Dagger from three stored providers: meditation,
 * connectivity and analytics interactors. Each get() call asks every provider for a value and
 * passes the three to newInstance, so each call yields a new view model. Whether the interactors
 * themselves are shared depends on how the providers are scoped. create builds a factory without
 * resolving anything, and newInstance builds the view model from interactors the caller already
 * holds.
 */
package com.pritabex.meditation_impl.ui.lesson;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.MeditationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeditationLessonViewModel_Factory implements Factory<MeditationLessonViewModel> {
  private final Provider<MeditationInteractor> meditationInteractorProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public MeditationLessonViewModel_Factory(
      Provider<MeditationInteractor> meditationInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.meditationInteractorProvider = meditationInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public MeditationLessonViewModel get() {
    // Providers are read in the constructor's parameter order: meditation, then connectivity, then
    // analytics.
    return newInstance(meditationInteractorProvider.get(), connectivityInteractorProvider.get(), analyticsInteractorProvider.get());
  }

  public static MeditationLessonViewModel_Factory create(
      Provider<MeditationInteractor> meditationInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new MeditationLessonViewModel_Factory(meditationInteractorProvider, connectivityInteractorProvider, analyticsInteractorProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three interactors.
   */
  public static MeditationLessonViewModel newInstance(MeditationInteractor meditationInteractor,
      ConnectivityInteractor connectivityInteractor, AnalyticsInteractor analyticsInteractor) {
    return new MeditationLessonViewModel(meditationInteractor, connectivityInteractor, analyticsInteractor);
  }
}
