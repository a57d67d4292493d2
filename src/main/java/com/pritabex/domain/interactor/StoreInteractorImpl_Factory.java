/*
 * Supplies StoreInteractorImpl to Dagger, backed by a BillingRepository provider that is stored at
 * construction and read on each get() call.
 */
package com.pritabex.domain.interactor;

import com.pritabex.repository_api.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreInteractorImpl_Factory implements Factory<StoreInteractorImpl> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public StoreInteractorImpl_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public StoreInteractorImpl get() {
    return newInstance(billingRepositoryProvider.get());
  }

  public static StoreInteractorImpl_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new StoreInteractorImpl_Factory(billingRepositoryProvider);
  }

  /**
   * Builds the interactor directly from an already resolved BillingRepository. get() delegates
   * here, so a change to the StoreInteractorImpl constructor affects only this call and the
   * provider types.
   */
  public static StoreInteractorImpl newInstance(BillingRepository billingRepository) {
    return new StoreInteractorImpl(billingRepository);
  }
}
