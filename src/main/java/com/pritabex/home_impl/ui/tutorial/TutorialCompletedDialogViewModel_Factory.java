/*
 * Builds TutorialCompletedDialogViewModel objects for Dagger. The factory keeps a provider of the
 * analytics interactor, and on each get it takes an interactor from that provider and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.pritabex.home_impl.ui.tutorial;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialCompletedDialogViewModel_Factory implements Factory<TutorialCompletedDialogViewModel> {
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public TutorialCompletedDialogViewModel_Factory(
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public TutorialCompletedDialogViewModel get() {
    // Each call yields a new view model, and the provider is asked every time, so the provider's
    // own scoping decides whether interactors are shared.
    return newInstance(analyticsInteractorProvider.get());
  }

  public static TutorialCompletedDialogViewModel_Factory create(
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new TutorialCompletedDialogViewModel_Factory(analyticsInteractorProvider);
  }

  /**
   * Static so that code already holding an interactor can build the view model without a factory
   * object.
   */
  public static TutorialCompletedDialogViewModel newInstance(
      AnalyticsInteractor analyticsInteractor) {
    return new TutorialCompletedDialogViewModel(analyticsInteractor);
  }
}
