/*
 * Creates MeditationPlayerViewModel objects for Dagger from stored providers of the meditation,
 * analytics and entity-manager interactors. get() reads every provider once and passes the values
 * to newInstance, giving a new view model per call. create only wraps the providers, and
 * newInstance builds the view model from interactors the caller already holds.
 */
package com.pritabex.meditation_impl.ui.player;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.EntityManagerInteractor;
import com.pritabex.domain_api.interactor.MeditationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeditationPlayerViewModel_Factory implements Factory<MeditationPlayerViewModel> {
  private final Provider<MeditationInteractor> meditationInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<EntityManagerInteractor> entityManagerInteractorProvider;

  public MeditationPlayerViewModel_Factory(
      Provider<MeditationInteractor> meditationInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<EntityManagerInteractor> entityManagerInteractorProvider) {
    this.meditationInteractorProvider = meditationInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.entityManagerInteractorProvider = entityManagerInteractorProvider;
  }

  @Override
  public MeditationPlayerViewModel get() {
    // The order differs from the lesson factory: meditation, then analytics, then entity manager,
    // matching this view model's constructor.
    return newInstance(meditationInteractorProvider.get(), analyticsInteractorProvider.get(), entityManagerInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are kept, not called, so they are asked again on
   * every get().
   */
  public static MeditationPlayerViewModel_Factory create(
      Provider<MeditationInteractor> meditationInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<EntityManagerInteractor> entityManagerInteractorProvider) {
    return new MeditationPlayerViewModel_Factory(meditationInteractorProvider, analyticsInteractorProvider, entityManagerInteractorProvider);
  }

  public static MeditationPlayerViewModel newInstance(MeditationInteractor meditationInteractor,
      AnalyticsInteractor analyticsInteractor, EntityManagerInteractor entityManagerInteractor) {
    return new MeditationPlayerViewModel(meditationInteractor, analyticsInteractor, entityManagerInteractor);
  }
}
