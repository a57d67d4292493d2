/*
 * Creates WorkoutViewModel objects from providers for the fitness, analytics and entity-manager
 * interactors. get pulls one value from each provider and hands all three to newInstance, which
 * calls the constructor in that fixed order. create is the static entry point that wires the three
 * providers into a new factory.
 */
package com.pritabex.fitness_impl.ui.workout;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.EntityManagerInteractor;
import com.pritabex.domain_api.interactor.FitnessInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutViewModel_Factory implements Factory<WorkoutViewModel> {
  private final Provider<FitnessInteractor> fitnessInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<EntityManagerInteractor> entityManagerInteractorProvider;

  public WorkoutViewModel_Factory(Provider<FitnessInteractor> fitnessInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<EntityManagerInteractor> entityManagerInteractorProvider) {
    this.fitnessInteractorProvider = fitnessInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.entityManagerInteractorProvider = entityManagerInteractorProvider;
  }

  @Override
  public WorkoutViewModel get() {
    // Arguments are fetched left to right on each call, so every WorkoutViewModel gets what its
    // providers return at that moment rather than values captured when the factory was built.
    return newInstance(fitnessInteractorProvider.get(), analyticsInteractorProvider.get(), entityManagerInteractorProvider.get());
  }

  public static WorkoutViewModel_Factory create(
      Provider<FitnessInteractor> fitnessInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<EntityManagerInteractor> entityManagerInteractorProvider) {
    return new WorkoutViewModel_Factory(fitnessInteractorProvider, analyticsInteractorProvider, entityManagerInteractorProvider);
  }

  public static WorkoutViewModel newInstance(FitnessInteractor fitnessInteractor,
      AnalyticsInteractor analyticsInteractor, EntityManagerInteractor entityManagerInteractor) {
    // Static, so a caller that already holds the three interactors can build the view model
    // without any providers.
    return new WorkoutViewModel(fitnessInteractor, analyticsInteractor, entityManagerInteractor);
  }
}
