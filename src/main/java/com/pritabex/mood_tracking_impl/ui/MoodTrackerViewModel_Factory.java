/*
 * Builds MoodTrackerViewModel objects for Dagger from two interactor providers. get() pulls one
 * interactor from each provider at call time and passes both to newInstance, which calls the
 * constructor. create() wraps a pair of providers into a factory. Nothing is cached here, so each
 * get() call yields a new view model.
 */
package com.pritabex.mood_tracking_impl.ui;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.MoodTrackerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MoodTrackerViewModel_Factory implements Factory<MoodTrackerViewModel> {
  private final Provider<MoodTrackerInteractor> moodTrackerInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public MoodTrackerViewModel_Factory(Provider<MoodTrackerInteractor> moodTrackerInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.moodTrackerInteractorProvider = moodTrackerInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public MoodTrackerViewModel get() {
    // Interactors are fetched in argument order, the mood tracker one first, on every call.
    return newInstance(moodTrackerInteractorProvider.get(), analyticsInteractorProvider.get());
  }

  public static MoodTrackerViewModel_Factory create(
      Provider<MoodTrackerInteractor> moodTrackerInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new MoodTrackerViewModel_Factory(moodTrackerInteractorProvider, analyticsInteractorProvider);
  }

  public static MoodTrackerViewModel newInstance(MoodTrackerInteractor moodTrackerInteractor,
      AnalyticsInteractor analyticsInteractor) {
    return new MoodTrackerViewModel(moodTrackerInteractor, analyticsInteractor);
  }
}
