/*
 * Fills the injectable fields of a StartFragment from three providers. injectMembers calls get on
 * each provider and hands the two view-model factories to the static setters in
 * MVVMFragment_MembersInjector, then sets profileFeatureApi itself. An injector is built once
 * through create or the constructor. injectMembers must run on a fragment before that fragment
 * reads any of these fields.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.start;

import androidx.lifecycle.ViewModelProvider;

import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.profile.ProfileFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartFragment_MembersInjector implements MembersInjector<StartFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProfileFeatureApi> profileFeatureApiProvider;

  public StartFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileFeatureApiProvider = profileFeatureApiProvider;
  }

  public static MembersInjector<StartFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider) {
    return new StartFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, profileFeatureApiProvider);
  }

  @Override
  public void injectMembers(StartFragment instance) {
    // The two factory fields are assigned through MVVMFragment_MembersInjector's static helpers,
    // so this class only writes the field it declares itself.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProfileFeatureApi(instance, profileFeatureApiProvider.get());
  }

  /**
   * This is public and static, so another injector can set the field without an instance of this
   * class; because it writes instance.profileFeatureApi directly, that field cannot be private.
   */
  public static void injectProfileFeatureApi(StartFragment instance,
      ProfileFeatureApi profileFeatureApi) {
    instance.profileFeatureApi = profileFeatureApi;
  }
}
