/*
 * Fills the initInteractor and storeInteractor fields of an UploadInitialIdsWorker. A
 * provider-backed instance fetches both values in injectMembers and passes them to the static
 * setters. Components such as DaggerServicesComponent call those setters directly with values
 * taken from their ApplicationProvider.
 */
package com.pritabex.services_impl.worker;

import com.pritabex.domain_api.interactor.InitInteractor;
import com.pritabex.domain_api.interactor.StoreInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadInitialIdsWorker_MembersInjector implements MembersInjector<UploadInitialIdsWorker> {
  private final Provider<InitInteractor> initInteractorProvider;

  private final Provider<StoreInteractor> storeInteractorProvider;

  public UploadInitialIdsWorker_MembersInjector(Provider<InitInteractor> initInteractorProvider,
      Provider<StoreInteractor> storeInteractorProvider) {
    this.initInteractorProvider = initInteractorProvider;
    this.storeInteractorProvider = storeInteractorProvider;
  }

  public static MembersInjector<UploadInitialIdsWorker> create(
      Provider<InitInteractor> initInteractorProvider,
      Provider<StoreInteractor> storeInteractorProvider) {
    return new UploadInitialIdsWorker_MembersInjector(initInteractorProvider, storeInteractorProvider);
  }

  @Override
  public void injectMembers(UploadInitialIdsWorker instance) {
    // initInteractor is assigned before storeInteractorProvider.get runs, so if that second lookup
    // throws, the worker is left with only its first field set.
    injectInitInteractor(instance, initInteractorProvider.get());
    injectStoreInteractor(instance, storeInteractorProvider.get());
  }

  public static void injectInitInteractor(UploadInitialIdsWorker instance,
      InitInteractor initInteractor) {
    // This is a direct field write, so the worker's field must be reachable from this package, and
    // a null argument is stored without a check.
    instance.initInteractor = initInteractor;
  }

  public static void injectStoreInteractor(UploadInitialIdsWorker instance,
      StoreInteractor storeInteractor) {
    instance.storeInteractor = storeInteractor;
  }
}
