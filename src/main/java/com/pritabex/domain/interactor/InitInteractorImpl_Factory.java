/*
 * Constructs InitInteractorImpl from an auth repository and a billing repository, both held as
 * providers. get resolves the two and passes them to newInstance, the only caller of the
 * constructor here. create builds the factory, and newInstance accepts already-resolved
 * repositories.
 */
package com.pritabex.domain.interactor;

import com.pritabex.repository_api.AuthRepository;
import com.pritabex.repository_api.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitInteractorImpl_Factory implements Factory<InitInteractorImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public InitInteractorImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public InitInteractorImpl get() {
    // The auth provider is resolved before the billing provider on each call, and both results go
    // straight to the constructor.
    return newInstance(authRepositoryProvider.get(), billingRepositoryProvider.get());
  }

  public static InitInteractorImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new InitInteractorImpl_Factory(authRepositoryProvider, billingRepositoryProvider);
  }

  public static InitInteractorImpl newInstance(AuthRepository authRepository,
      BillingRepository billingRepository) {
    return new InitInteractorImpl(authRepository, billingRepository);
  }
}
