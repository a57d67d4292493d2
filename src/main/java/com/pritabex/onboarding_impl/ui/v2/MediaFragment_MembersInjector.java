/*
 * Sets the injectable fields of an existing MediaFragment instead of constructing it.
 * injectMembers first fills the two view-model factory fields that the fragment inherits, through
 * MVVMFragment_MembersInjector, and then fills the fragment's own simpleCache and
 * servicesFeatureApi fields through the static setters below. The four providers are held from
 * construction, and injectMembers reads each one once.
 */
package com.pritabex.onboarding_impl.ui.v2;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.services.ServicesFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaFragment_MembersInjector implements MembersInjector<MediaFragment> {
  /**
   * Nothing is cached between calls, so injecting the same fragment twice can assign different
   * instances, depending on how each provider is scoped.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SimpleCache> simpleCacheProvider;

  private final Provider<ServicesFeatureApi> servicesFeatureApiProvider;

  public MediaFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SimpleCache> simpleCacheProvider, Provider<ServicesFeatureApi> servicesFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.simpleCacheProvider = simpleCacheProvider;
    this.servicesFeatureApiProvider = servicesFeatureApiProvider;
  }

  public static MembersInjector<MediaFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SimpleCache> simpleCacheProvider, Provider<ServicesFeatureApi> servicesFeatureApiProvider) {
    return new MediaFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, simpleCacheProvider, servicesFeatureApiProvider);
  }

  @Override
  public void injectMembers(MediaFragment instance) {
    // The inherited factory fields are written before the fragment's own fields. Because each
    // setter runs in call order, any field set later in this method is still unset while an
    // earlier setter runs.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The cache and services API come from separate providers, and neither depends on the
    // view-model factories set just above.
    injectSimpleCache(instance, simpleCacheProvider.get());
    injectServicesFeatureApi(instance, servicesFeatureApiProvider.get());
  }

  /**
   * Assigns the field directly, so simpleCache must be reachable from this package and cannot be
   * private. A null argument is stored as is, without a check.
   */
  public static void injectSimpleCache(MediaFragment instance, SimpleCache simpleCache) {
    instance.simpleCache = simpleCache;
  }

  public static void injectServicesFeatureApi(MediaFragment instance,
      ServicesFeatureApi servicesFeatureApi) {
    instance.servicesFeatureApi = servicesFeatureApi;
  }
}
