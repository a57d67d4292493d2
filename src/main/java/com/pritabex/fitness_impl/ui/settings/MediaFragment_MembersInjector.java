/*
 * Fills the injectable fields of a MediaFragment: the two view model factories of its MVVMFragment
 * base, an ExoPlayer SimpleCache and a ServicesFeatureApi. Every injectMembers call resolves all
 * four providers again and writes the values into the given fragment. The base-class fields are
 * set through MVVMFragment_MembersInjector and the other two through the static helpers below.
 */
package com.pritabex.fitness_impl.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.services.ServicesFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaFragment_MembersInjector implements MembersInjector<MediaFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the ExoPlayer media cache. Whether repeated injections share one cache depends on how
   * this provider is scoped, and that matters because ExoPlayer lets only one SimpleCache instance
   * use a cache folder at a time.
   */
  private final Provider<SimpleCache> simpleCacheProvider;

  private final Provider<ServicesFeatureApi> servicesFeatureApiProvider;

  public MediaFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SimpleCache> simpleCacheProvider,
      Provider<ServicesFeatureApi> servicesFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.simpleCacheProvider = simpleCacheProvider;
    this.servicesFeatureApiProvider = servicesFeatureApiProvider;
  }

  public static MembersInjector<MediaFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SimpleCache> simpleCacheProvider,
      Provider<ServicesFeatureApi> servicesFeatureApiProvider) {
    return new MediaFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, simpleCacheProvider, servicesFeatureApiProvider);
  }

  @Override
  public void injectMembers(MediaFragment instance) {
    // The shared MVVMFragment injector sets the base-class fields before the fragment's own cache
    // and services fields are set.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSimpleCache(instance, simpleCacheProvider.get());
    injectServicesFeatureApi(instance, servicesFeatureApiProvider.get());
  }

  /**
   * This helper and the next one assign fields directly, so those fields must not be private;
   * neither helper checks for null or keeps an earlier value.
   */
  public static void injectSimpleCache(MediaFragment instance, SimpleCache simpleCache) {
    instance.simpleCache = simpleCache;
  }

  public static void injectServicesFeatureApi(MediaFragment instance,
      ServicesFeatureApi servicesFeatureApi) {
    instance.servicesFeatureApi = servicesFeatureApi;
  }
}
