/*
 * Fills the injectable fields of an existing OnboardingV2Fragment. injectMembers sets the two
 * inherited view-model factory fields through MVVMFragment_MembersInjector, then sets
 * storeFeatureApi through injectStoreFeatureApi, reading each stored provider once per call.
 */
package com.pritabex.onboarding_impl.ui.v2;

import androidx.lifecycle.ViewModelProvider;

import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.store.StoreFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingV2Fragment_MembersInjector implements MembersInjector<OnboardingV2Fragment> {
  /**
   * The first two providers feed fields that every MVVM fragment shares; only the third is
   * specific to this fragment.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StoreFeatureApi> storeFeatureApiProvider;

  public OnboardingV2Fragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreFeatureApi> storeFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storeFeatureApiProvider = storeFeatureApiProvider;
  }

  public static MembersInjector<OnboardingV2Fragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreFeatureApi> storeFeatureApiProvider) {
    return new OnboardingV2Fragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, storeFeatureApiProvider);
  }

  @Override
  public void injectMembers(OnboardingV2Fragment instance) {
    // The shared factory fields are set first and the store API last. Each injectMembers call
    // reads fresh values, so calling it again may replace the field values.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStoreFeatureApi(instance, storeFeatureApiProvider.get());
  }

  /**
   * Writes the field straight onto the instance, so storeFeatureApi must not be private. A null
   * value is assigned without a check.
   */
  public static void injectStoreFeatureApi(OnboardingV2Fragment instance,
      StoreFeatureApi storeFeatureApi) {
    instance.storeFeatureApi = storeFeatureApi;
  }
}
