/*
 * Fills the injectable fields of a ReflectionCourseFragment from three providers under Dagger's
 * MembersInjector contract. injectMembers resolves each provider once per call. It passes the two
 * view-model factories to MVVMFragment_MembersInjector's static helpers and sets the store API
 * through injectStoreFeatureApi. That static method can also be called on its own to set just that
 * one field.
 */
package com.pritabex.reflection_impl.ui.course;

import androidx.lifecycle.ViewModelProvider;

import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.store.StoreFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReflectionCourseFragment_MembersInjector
    implements MembersInjector<ReflectionCourseFragment> {
      private final Provider<InjectingSavedStateViewModelFactory>
          abstractViewModelFactoryProvider;

      private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

      private final Provider<StoreFeatureApi> storeFeatureApiProvider;

      public ReflectionCourseFragment_MembersInjector(
          Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
          Provider<StoreFeatureApi> storeFeatureApiProvider) {
        this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.storeFeatureApiProvider = storeFeatureApiProvider;
      }

      public static MembersInjector<ReflectionCourseFragment> create(
          Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
          Provider<StoreFeatureApi> storeFeatureApiProvider) {
        return new ReflectionCourseFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, storeFeatureApiProvider);
      }

      /**
       * Fields are set in the written order, with the two MVVMFragment fields first and
       * storeFeatureApi last. A provider that throws therefore leaves every field after it unset,
       * and calling this again overwrites all three.
       */
      @Override
      public void injectMembers(ReflectionCourseFragment instance) {
        MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
        MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectStoreFeatureApi(instance, storeFeatureApiProvider.get());
      }

      /**
       * Writes the field directly, so storeFeatureApi on the fragment must stay visible to this
       * package; making it private breaks this line.
       */
      public static void injectStoreFeatureApi(ReflectionCourseFragment instance,
          StoreFeatureApi storeFeatureApi) {
        instance.storeFeatureApi = storeFeatureApi;
      }
}
