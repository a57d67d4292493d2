/*
 * Builds the services component from an ApplicationProvider and uses it to fill the fields of
 * MediaDownloadService and UploadInitialIdsWorker. Callers go through builder(), set
 * applicationProvider, then call build(). On each inject call the component asks that provider for
 * values and passes them to the static setters of the matching members injector. The component
 * caches nothing itself, so every injection queries the provider again.
 */
package com.pritabex.services_impl.di;

import com.pritabex.core_di.ApplicationProvider;
import com.pritabex.services_impl.MediaDownloadService;
import com.pritabex.services_impl.MediaDownloadService_MembersInjector;
import com.pritabex.services_impl.worker.UploadInitialIdsWorker;
import com.pritabex.services_impl.worker.UploadInitialIdsWorker_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerServicesComponent implements ServicesComponent {
  private final DaggerServicesComponent servicesComponent = this;

  private final ApplicationProvider applicationProvider;

  private DaggerServicesComponent(ApplicationProvider applicationProviderParam) {
    this.applicationProvider = applicationProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MediaDownloadService service) {
    injectMediaDownloadService(service);
  }

  @Override
  public void inject(UploadInitialIdsWorker uploadInitialIdsWorker) {
    injectUploadInitialIdsWorker(uploadInitialIdsWorker);
  }

  private MediaDownloadService injectMediaDownloadService(MediaDownloadService instance) {
    // checkNotNullFromComponent throws when provideSimpleCache returns null, so injection stops
    // with an exception instead of storing null. If the second lookup fails, the cache has already
    // been set.
    MediaDownloadService_MembersInjector.injectDownloadCache(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideSimpleCache()));
    MediaDownloadService_MembersInjector.injectDatabaseProvider(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideExoDatabaseProvider()));
    return instance;
  }

  private UploadInitialIdsWorker injectUploadInitialIdsWorker(UploadInitialIdsWorker instance) {
    UploadInitialIdsWorker_MembersInjector.injectInitInteractor(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideInitInteractor()));
    UploadInitialIdsWorker_MembersInjector.injectStoreInteractor(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideStoreInteractor()));
    return instance;
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // A null argument fails here at once rather than later inside build().
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }

    public ServicesComponent build() {
      // Fails when applicationProvider(...) was never called on this builder, so no component can
      // exist without its provider.
      Preconditions.checkBuilderRequirement(applicationProvider, ApplicationProvider.class);
      return new DaggerServicesComponent(applicationProvider);
    }
  }
}
