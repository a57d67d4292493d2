/*
 * Sets the three fields that MeditationCourseFragment needs: the saved-state factory and the view
 * model factory through the shared base-class injector, and the store feature API through its own
 * static setter. injectMembers pulls each value from the Provider it was given at construction.
 * DaggerMeditationComponent calls the static setters directly instead of creating an instance of
 * this class.
 */
package com.pritabex.meditation_impl.ui.course;

import androidx.lifecycle.ViewModelProvider;

import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.store.StoreFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeditationCourseFragment_MembersInjector implements MembersInjector<MeditationCourseFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StoreFeatureApi> storeFeatureApiProvider;

  public MeditationCourseFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreFeatureApi> storeFeatureApiProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storeFeatureApiProvider = storeFeatureApiProvider;
  }

  public static MembersInjector<MeditationCourseFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreFeatureApi> storeFeatureApiProvider) {
    return new MeditationCourseFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, storeFeatureApiProvider);
  }

  @Override
  public void injectMembers(MeditationCourseFragment instance) {
    // Base-class fields are set before the course-specific field, and each get runs at injection
    // time, so whatever a provider returns at that moment is what the fragment keeps.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStoreFeatureApi(instance, storeFeatureApiProvider.get());
  }

  public static void injectStoreFeatureApi(MeditationCourseFragment instance,
      StoreFeatureApi storeFeatureApi) {
    // Writes the field directly, which works only while storeFeatureApi is not private in
    // MeditationCourseFragment and the two classes stay in the same package.
    instance.storeFeatureApi = storeFeatureApi;
  }
}
