/*
 * Fills the injectable fields of an already constructed MeditationPlayerFragment. injectMembers
 * first hands the two view-model factories to MVVMFragment_MembersInjector, then sets simpleCache
 * and servicesFeatureApi through this class's own static setters, reading each provider once per
 * call. The fields are assigned directly, so they must stay visible from this package. The
 * fragment cannot rely on them until injectMembers has run.
 */
package com.pritabex.meditation_impl.ui.player;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.services.ServicesFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeditationPlayerFragment_MembersInjector implements MembersInjector<MeditationPlayerFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SimpleCache> simpleCacheProvider;

  private final Provider<ServicesFeatureApi> servicesFeatureApiProvider;

  public MeditationPlayerFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SimpleCache> simpleCacheProvider,
      Provider<ServicesFeatureApi> servicesFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.simpleCacheProvider = simpleCacheProvider;
    this.servicesFeatureApiProvider = servicesFeatureApiProvider;
  }

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers.
   */
  public static MembersInjector<MeditationPlayerFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SimpleCache> simpleCacheProvider,
      Provider<ServicesFeatureApi> servicesFeatureApiProvider) {
    return new MeditationPlayerFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, simpleCacheProvider, servicesFeatureApiProvider);
  }

  @Override
  public void injectMembers(MeditationPlayerFragment instance) {
    // The fields handled by MVVMFragment's injector are set first, before the ones this fragment
    // declares.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSimpleCache(instance, simpleCacheProvider.get());
    injectServicesFeatureApi(instance, servicesFeatureApiProvider.get());
  }

  /**
   * Static, so a component can set the field directly with a value it already has, without
   * building this injector.
   */
  public static void injectSimpleCache(MeditationPlayerFragment instance, SimpleCache simpleCache) {
    instance.simpleCache = simpleCache;
  }

  /**
   * Same direct assignment as injectSimpleCache; a null argument is stored as is, since nothing
   * here checks it.
   */
  public static void injectServicesFeatureApi(MeditationPlayerFragment instance,
      ServicesFeatureApi servicesFeatureApi) {
    instance.servicesFeatureApi = servicesFeatureApi;
  }
}
