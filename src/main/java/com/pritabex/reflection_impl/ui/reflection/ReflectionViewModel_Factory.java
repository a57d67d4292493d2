/*
 * Builds ReflectionViewModel objects for a Dagger graph by holding a provider for the reflection
 * interactor and one for the connectivity interactor. Each get() call resolves both providers and
 * hands the results to the static newInstance, which calls the constructor. The static create only
 * wraps the two providers, so nothing is resolved until get() runs.
 */
package com.pritabex.reflection_impl.ui.reflection;

import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.ReflectionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReflectionViewModel_Factory implements Factory<ReflectionViewModel> {
  private final Provider<ReflectionInteractor> reflectionInteractorProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  public ReflectionViewModel_Factory(
      Provider<ReflectionInteractor> reflectionInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    this.reflectionInteractorProvider = reflectionInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  @Override
  public ReflectionViewModel get() {
    // Nothing is cached here. Each call asks both providers again and builds a new view model, so
    // whether interactors are shared depends on the providers passed in.
    return newInstance(reflectionInteractorProvider.get(), connectivityInteractorProvider.get());
  }

  public static ReflectionViewModel_Factory create(
      Provider<ReflectionInteractor> reflectionInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    return new ReflectionViewModel_Factory(reflectionInteractorProvider, connectivityInteractorProvider);
  }

  // Argument order must match the ReflectionViewModel constructor: reflection interactor first,
  // connectivity interactor second.
  public static ReflectionViewModel newInstance(ReflectionInteractor reflectionInteractor,
      ConnectivityInteractor connectivityInteractor) {
    return new ReflectionViewModel(reflectionInteractor, connectivityInteractor);
  }
}
