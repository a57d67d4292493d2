/*
 * Creates MeditationCourseViewModel from four interactor providers. The create method stores the
 * providers without calling them, and each get then fetches one value from each provider and
 * passes them to newInstance. No instance is cached, so every get yields a separate view model.
 */
package com.pritabex.meditation_impl.ui.course;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.MeditationInteractor;
import com.pritabex.domain_api.interactor.StoreInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MeditationCourseViewModel_Factory implements Factory<MeditationCourseViewModel> {
  private final Provider<MeditationInteractor> meditationInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<StoreInteractor> storeInteractorProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  public MeditationCourseViewModel_Factory(
      Provider<MeditationInteractor> meditationInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<StoreInteractor> storeInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    this.meditationInteractorProvider = meditationInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.storeInteractorProvider = storeInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  @Override
  public MeditationCourseViewModel get() {
    // The providers are called in constructor-argument order, and DaggerMeditationComponent hands
    // in adapters that call into ApplicationProvider each time, so a null interactor throws here
    // before the view model is built.
    return newInstance(meditationInteractorProvider.get(), analyticsInteractorProvider.get(), storeInteractorProvider.get(), connectivityInteractorProvider.get());
  }

  public static MeditationCourseViewModel_Factory create(
      Provider<MeditationInteractor> meditationInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<StoreInteractor> storeInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    return new MeditationCourseViewModel_Factory(meditationInteractorProvider, analyticsInteractorProvider, storeInteractorProvider, connectivityInteractorProvider);
  }

  // Lets callers build the view model from ready values without any providers. The argument order
  // must stay in step with the MeditationCourseViewModel constructor, since StoreInteractor and
  // ConnectivityInteractor are different types but a reorder there would require a matching change
  // here.
  public static MeditationCourseViewModel newInstance(MeditationInteractor meditationInteractor,
      AnalyticsInteractor analyticsInteractor, StoreInteractor storeInteractor,
      ConnectivityInteractor connectivityInteractor) {
    return new MeditationCourseViewModel(meditationInteractor, analyticsInteractor, storeInteractor, connectivityInteractor);
  }
}
