/*
 * Builds InsightsViewModel from a StatsInteractor provider. The provider is stored unread, and
 * each get pulls an interactor from it and constructs a new view model through newInstance.
 * newInstance can also be called directly with an interactor already in hand.
 */
package com.pritabex.insights_impl.ui;

import com.pritabex.domain_api.interactor.StatsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class InsightsViewModel_Factory implements Factory<InsightsViewModel> {
  private final Provider<StatsInteractor> statsInteractorProvider;

  public InsightsViewModel_Factory(Provider<StatsInteractor> statsInteractorProvider) {
    this.statsInteractorProvider = statsInteractorProvider;
  }

  @Override
  public InsightsViewModel get() {
    return newInstance(statsInteractorProvider.get());
  }

  public static InsightsViewModel_Factory create(Provider<StatsInteractor> statsInteractorProvider) {
    return new InsightsViewModel_Factory(statsInteractorProvider);
  }

  public static InsightsViewModel newInstance(StatsInteractor statsInteractor) {
    return new InsightsViewModel(statsInteractor);
  }
}
