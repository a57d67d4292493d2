/*
 * Fills the injectable fields of an AudioContentFragment from four providers under Dagger's
 * MembersInjector contract. injectMembers resolves each provider once per call and hands the two
 * view-model factories to MVVMFragment_MembersInjector's static helpers. It then sets the
 * fragment's own SimpleCache and ServicesFeatureApi fields through the static methods below. Those
 * methods can also be called alone to set a single field without going through the providers.
 */
package com.pritabex.reflection_impl.ui.lesson;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.services.ServicesFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioContentFragment_MembersInjector
    implements MembersInjector<AudioContentFragment> {
      private final Provider<InjectingSavedStateViewModelFactory>
          abstractViewModelFactoryProvider;

      private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

      /**
       * Supplies the ExoPlayer SimpleCache that is placed on the fragment; this class neither
       * creates nor releases the cache.
       */
      private final Provider<SimpleCache> simpleCacheProvider;

      private final Provider<ServicesFeatureApi> servicesFeatureApiProvider;

      public AudioContentFragment_MembersInjector(
          Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
          Provider<SimpleCache> simpleCacheProvider,
          Provider<ServicesFeatureApi> servicesFeatureApiProvider) {
        this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.simpleCacheProvider = simpleCacheProvider;
        this.servicesFeatureApiProvider = servicesFeatureApiProvider;
      }

      public static MembersInjector<AudioContentFragment> create(
          Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
          Provider<SimpleCache> simpleCacheProvider,
          Provider<ServicesFeatureApi> servicesFeatureApiProvider) {
        return new AudioContentFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, simpleCacheProvider, servicesFeatureApiProvider);
      }

      /**
       * Fields are set in the written order, so a provider that throws leaves every later field
       * unset. Calling this again resolves all four providers afresh and overwrites the fields.
       */
      @Override
      public void injectMembers(AudioContentFragment instance) {
        MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
        MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSimpleCache(instance, simpleCacheProvider.get());
        injectServicesFeatureApi(instance, servicesFeatureApiProvider.get());
      }

      /**
       * Assigns the field directly, so simpleCache, and servicesFeatureApi below, must stay
       * visible to this package on the fragment.
       */
      public static void injectSimpleCache(AudioContentFragment instance,
          SimpleCache simpleCache) {
        instance.simpleCache = simpleCache;
      }

      public static void injectServicesFeatureApi(AudioContentFragment instance,
          ServicesFeatureApi servicesFeatureApi) {
        instance.servicesFeatureApi = servicesFeatureApi;
      }
}
