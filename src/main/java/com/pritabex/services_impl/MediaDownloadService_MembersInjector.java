/*
 * Fills the download cache and database provider fields of a MediaDownloadService. An instance
 * holds two providers, and injectMembers takes one value from each and hands it to the static
 * setters. Components can skip the providers and call those static setters directly with values
 * they already have, as DaggerServicesComponent does.
 */
package com.pritabex.services_impl;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaDownloadService_MembersInjector implements MembersInjector<MediaDownloadService> {
  private final Provider<SimpleCache> downloadCacheProvider;

  private final Provider<ExoDatabaseProvider> databaseProvider;

  public MediaDownloadService_MembersInjector(Provider<SimpleCache> downloadCacheProvider,
      Provider<ExoDatabaseProvider> databaseProvider) {
    this.downloadCacheProvider = downloadCacheProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Same as the constructor: the providers are only stored, so nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<MediaDownloadService> create(
      Provider<SimpleCache> downloadCacheProvider, Provider<ExoDatabaseProvider> databaseProvider) {
    return new MediaDownloadService_MembersInjector(downloadCacheProvider, databaseProvider);
  }

  @Override
  public void injectMembers(MediaDownloadService instance) {
    // Each call asks the providers again, so whether services share one cache depends on how the
    // providers themselves are scoped.
    injectDownloadCache(instance, downloadCacheProvider.get());
    injectDatabaseProvider(instance, databaseProvider.get());
  }

  public static void injectDownloadCache(MediaDownloadService instance,
      SimpleCache downloadCache) {
    // The value is written straight into the field, so the field must be visible from this
    // package, and a null argument is stored as is.
    instance.downloadCache = downloadCache;
  }

  public static void injectDatabaseProvider(MediaDownloadService instance,
      ExoDatabaseProvider databaseProvider) {
    instance.databaseProvider = databaseProvider;
  }
}
