/*
 * Builds MainViewModel instances. Each get() takes a fresh GeneralPreferencesInteractor from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.pritabex.main_impl.ui.viewModel;

import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider;

  public MainViewModel_Factory(
      Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider) {
    this.generalPreferencesInteractorProvider = generalPreferencesInteractorProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(generalPreferencesInteractorProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider) {
    return new MainViewModel_Factory(generalPreferencesInteractorProvider);
  }

  /**
   * Lets a caller that already holds an interactor build the view model without going through a
   * provider.
   */
  public static MainViewModel newInstance(GeneralPreferencesInteractor generalPreferencesInteractor) {
    return new MainViewModel(generalPreferencesInteractor);
  }
}
