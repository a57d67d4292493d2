/*
 * Provides InAppReviewInteractorImpl objects for Dagger. Each get obtains an InAppReviewRepository
 * from the stored provider and hands it to newInstance, which calls the constructor. create builds
 * the factory from a provider, and newInstance can be called directly with an existing repository.
 */
package com.pritabex.domain.interactor;

import com.pritabex.repository_api.InAppReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppReviewInteractorImpl_Factory implements Factory<InAppReviewInteractorImpl> {
  private final Provider<InAppReviewRepository> inAppReviewRepositoryProvider;

  public InAppReviewInteractorImpl_Factory(
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider) {
    this.inAppReviewRepositoryProvider = inAppReviewRepositoryProvider;
  }

  @Override
  public InAppReviewInteractorImpl get() {
    return newInstance(inAppReviewRepositoryProvider.get());
  }

  public static InAppReviewInteractorImpl_Factory create(
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider) {
    return new InAppReviewInteractorImpl_Factory(inAppReviewRepositoryProvider);
  }

  public static InAppReviewInteractorImpl newInstance(
      InAppReviewRepository inAppReviewRepository) {
    return new InAppReviewInteractorImpl(inAppReviewRepository);
  }
}
