/*
 * Supplies PritaBexApplication with an InitInteractor and an AnalyticsInteractor drawn from two
 * providers. The providers are held from construction, and each injectMembers call resolves both
 * anew and writes the results into the application object.
 */
package com.pritabex.wellness;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.InitInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PritaBexApplication's injected fields by direct assignment, which means the fields must stay
 * non-private.
 */
public final class PritaBexApplication_MembersInjector implements MembersInjector<PritaBexApplication> {
  private final Provider<InitInteractor> initInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public PritaBexApplication_MembersInjector(Provider<InitInteractor> initInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.initInteractorProvider = initInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PritaBexApplication> create(
      Provider<InitInteractor> initInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new PritaBexApplication_MembersInjector(initInteractorProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(PritaBexApplication instance) {
    // The init interactor is resolved and set before the analytics one; if its provider throws,
    // the analytics field is not assigned.
    injectInitInteractor(instance, initInteractorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * Static so a single field can be set without building the injector, and it overwrites whatever
   * value the field held before.
   */
  public static void injectInitInteractor(PritaBexApplication instance,
      InitInteractor initInteractor) {
    instance.initInteractor = initInteractor;
  }

  public static void injectAnalyticsInteractor(PritaBexApplication instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
