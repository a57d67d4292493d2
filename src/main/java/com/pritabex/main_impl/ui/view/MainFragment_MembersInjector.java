/*
 * Fills the injectable fields of a MainFragment from five providers supplied at construction.
 * injectMembers calls get() on each provider once per call and assigns the results in order. The
 * two view-model factories go through MVVMFragment_MembersInjector's static setters, and the three
 * feature APIs go through the static setters in this class. Those static setters can also be
 * called directly with a ready value, without any provider.
 */
package com.pritabex.main_impl.ui.view;

import androidx.lifecycle.ViewModelProvider;

import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.home.HomeFeatureApi;
import com.pritabex.onboarding.OnboardingFeatureApi;
import com.pritabex.splash.SplashFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Only handed on to MVVMFragment_MembersInjector.injectAbstractViewModelFactory. This class
   * never writes that field itself.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<HomeFeatureApi> homeFeatureApiProvider;

  private final Provider<SplashFeatureApi> splashFeatureApiProvider;

  private final Provider<OnboardingFeatureApi> onboardingFeatureApiProvider;

  public MainFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HomeFeatureApi> homeFeatureApiProvider,
      Provider<SplashFeatureApi> splashFeatureApiProvider,
      Provider<OnboardingFeatureApi> onboardingFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.homeFeatureApiProvider = homeFeatureApiProvider;
    this.splashFeatureApiProvider = splashFeatureApiProvider;
    this.onboardingFeatureApiProvider = onboardingFeatureApiProvider;
  }

  /**
   * Equivalent to calling the constructor: each call returns a new injector holding the five given
   * providers.
   */
  public static MembersInjector<MainFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HomeFeatureApi> homeFeatureApiProvider,
      Provider<SplashFeatureApi> splashFeatureApiProvider,
      Provider<OnboardingFeatureApi> onboardingFeatureApiProvider) {
    return new MainFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, homeFeatureApiProvider, splashFeatureApiProvider, onboardingFeatureApiProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Values are fetched lazily, at injection time, one provider after another. If a get() throws,
    // the exception propagates and every field after it stays unset.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The inherited factory fields are filled first, then this fragment's own feature-API fields.
    injectHomeFeatureApi(instance, homeFeatureApiProvider.get());
    injectSplashFeatureApi(instance, splashFeatureApiProvider.get());
    injectOnboardingFeatureApi(instance, onboardingFeatureApiProvider.get());
  }

  /**
   * Writes the field directly, so homeFeatureApi on MainFragment must not be private for this to
   * compile. The same holds for the two setters below.
   */
  public static void injectHomeFeatureApi(MainFragment instance, HomeFeatureApi homeFeatureApi) {
    instance.homeFeatureApi = homeFeatureApi;
  }

  public static void injectSplashFeatureApi(MainFragment instance,
      SplashFeatureApi splashFeatureApi) {
    instance.splashFeatureApi = splashFeatureApi;
  }

  public static void injectOnboardingFeatureApi(MainFragment instance,
      OnboardingFeatureApi onboardingFeatureApi) {
    instance.onboardingFeatureApi = onboardingFeatureApi;
  }
}
