/*
 * Assembles EntityManagerInteractorImpl from two interactors rather than repositories: an
 * analytics interactor and an in-app review interactor. The factory keeps a provider for each; get
 * resolves both and passes them to newInstance, which invokes the constructor. create builds the
 * factory from the two providers.
 */
package com.pritabex.domain.interactor;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.InAppReviewInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityManagerInteractorImpl_Factory implements Factory<EntityManagerInteractorImpl> {
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<InAppReviewInteractor> inAppReviewInteractorProvider;

  public EntityManagerInteractorImpl_Factory(
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<InAppReviewInteractor> inAppReviewInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.inAppReviewInteractorProvider = inAppReviewInteractorProvider;
  }

  @Override
  public EntityManagerInteractorImpl get() {
    // Both providers are resolved on every get, analytics first, so the object each interactor
    // receives depends on whether those providers return shared or new instances.
    return newInstance(analyticsInteractorProvider.get(), inAppReviewInteractorProvider.get());
  }

  public static EntityManagerInteractorImpl_Factory create(
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<InAppReviewInteractor> inAppReviewInteractorProvider) {
    return new EntityManagerInteractorImpl_Factory(analyticsInteractorProvider, inAppReviewInteractorProvider);
  }

  public static EntityManagerInteractorImpl newInstance(
      AnalyticsInteractor analyticsInteractor, InAppReviewInteractor inAppReviewInteractor) {
    return new EntityManagerInteractorImpl(analyticsInteractor, inAppReviewInteractor);
  }
}
