/*
 * Fills the injectable fields of an existing WorkoutMediaFragment from four providers. The two
 * view-model factories are set through MVVMFragment_MembersInjector's static setters, while the
 * cache and the services API are written straight into the fragment's fields by this class's own
 * static setters. injectMembers takes exactly one value from each provider per call.
 */
package com.pritabex.fitness_impl.ui.workout;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.services.ServicesFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutMediaFragment_MembersInjector implements MembersInjector<WorkoutMediaFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SimpleCache> simpleCacheProvider;

  private final Provider<ServicesFeatureApi> servicesFeatureApiProvider;

  public WorkoutMediaFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SimpleCache> simpleCacheProvider,
      Provider<ServicesFeatureApi> servicesFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.simpleCacheProvider = simpleCacheProvider;
    this.servicesFeatureApiProvider = servicesFeatureApiProvider;
  }

  public static MembersInjector<WorkoutMediaFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SimpleCache> simpleCacheProvider,
      Provider<ServicesFeatureApi> servicesFeatureApiProvider) {
    return new WorkoutMediaFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, simpleCacheProvider, servicesFeatureApiProvider);
  }

  @Override
  public void injectMembers(WorkoutMediaFragment instance) {
    // The two members declared for MVVMFragment are set before the fragment's own fields, and each
    // provider's get runs once per injection, so whether a value is fresh or shared depends on
    // that provider's scope.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSimpleCache(instance, simpleCacheProvider.get());
    injectServicesFeatureApi(instance, servicesFeatureApiProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is visible within this package;
   * the value is stored as given, with no null check.
   */
  public static void injectSimpleCache(WorkoutMediaFragment instance, SimpleCache simpleCache) {
    instance.simpleCache = simpleCache;
  }

  /**
   * Public and static, so it can set just this one field without building an injector instance.
   */
  public static void injectServicesFeatureApi(WorkoutMediaFragment instance,
      ServicesFeatureApi servicesFeatureApi) {
    instance.servicesFeatureApi = servicesFeatureApi;
  }
}
