/*
 * Fills the injectable fields of a ProfileFragment: the two view model factories that its
 * MVVMFragment base uses, and its StoreFeatureApi field. Each injectMembers call resolves all
 * three providers again and writes the results into the given fragment. The two base-class fields
 * are set through MVVMFragment_MembersInjector, and the fragment's own field is set through the
 * static helper below.
 */
package com.pritabex.fitness_impl.ui.profile;

import androidx.lifecycle.ViewModelProvider;

import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.store.StoreFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StoreFeatureApi> storeFeatureApiProvider;

  public ProfileFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreFeatureApi> storeFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storeFeatureApiProvider = storeFeatureApiProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreFeatureApi> storeFeatureApiProvider) {
    return new ProfileFragment_MembersInjector(
        abstractViewModelFactoryProvider, viewModelFactoryProvider, storeFeatureApiProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // MVVMFragment_MembersInjector sets the base-class fields, the same way
    // MediaFragment_MembersInjector does, and the fragment's own field is set after them.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStoreFeatureApi(instance, storeFeatureApiProvider.get());
  }

  /**
   * Assigns the field directly, so storeFeatureApi must not be private; the method does not check
   * for null and replaces any value already there.
   */
  public static void injectStoreFeatureApi(ProfileFragment instance,
      StoreFeatureApi storeFeatureApi) {
    instance.storeFeatureApi = storeFeatureApi;
  }
}
