/*
 * Builds AuthInteractorImpl from three dependencies held as providers: an auth repository, a
 * billing repository and an in-app review interactor. get resolves all three and forwards them to
 * newInstance, the single place that calls the constructor. create is the static entry that wraps
 * the providers, and newInstance can also be used alone with ready-made dependencies.
 */
package com.pritabex.domain.interactor;

import com.pritabex.domain_api.interactor.InAppReviewInteractor;
import com.pritabex.repository_api.AuthRepository;
import com.pritabex.repository_api.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInteractorImpl_Factory implements Factory<AuthInteractorImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<InAppReviewInteractor> inAppReviewInteractorProvider;

  public AuthInteractorImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<InAppReviewInteractor> inAppReviewInteractorProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.inAppReviewInteractorProvider = inAppReviewInteractorProvider;
  }

  @Override
  public AuthInteractorImpl get() {
    // Each get calls every provider once, in the order auth, billing, in-app review, and passes
    // the results straight to the constructor; if a provider builds new objects, every interactor
    // receives new dependencies.
    return newInstance(authRepositoryProvider.get(), billingRepositoryProvider.get(), inAppReviewInteractorProvider.get());
  }

  public static AuthInteractorImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<InAppReviewInteractor> inAppReviewInteractorProvider) {
    return new AuthInteractorImpl_Factory(authRepositoryProvider, billingRepositoryProvider, inAppReviewInteractorProvider);
  }

  public static AuthInteractorImpl newInstance(AuthRepository authRepository,
      BillingRepository billingRepository, InAppReviewInteractor inAppReviewInteractor) {
    return new AuthInteractorImpl(authRepository, billingRepository, inAppReviewInteractor);
  }
}
