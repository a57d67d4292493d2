/*
 * Creates ReflectionCourseViewModel instances under Dagger's Factory contract from providers of
 * the reflection, store, analytics and connectivity interactors. The constructor and the static
 * create() only store the four providers, and nothing is resolved until get(). Each get() pulls
 * one value from every provider and passes them through newInstance to the view model constructor.
 * Because newInstance always uses new, every call yields a separate view model.
 */
package com.pritabex.reflection_impl.ui.course;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.ReflectionInteractor;
import com.pritabex.domain_api.interactor.StoreInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReflectionCourseViewModel_Factory
    implements Factory<ReflectionCourseViewModel> {
      /**
       * Stored unresolved. A null provider is not caught here and fails with a
       * NullPointerException only when get() runs.
       */
      private final Provider<ReflectionInteractor> reflectionInteractorProvider;

      private final Provider<StoreInteractor> storeInteractorProvider;

      private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

      private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

      public ReflectionCourseViewModel_Factory(
          Provider<ReflectionInteractor> reflectionInteractorProvider,
          Provider<StoreInteractor> storeInteractorProvider,
          Provider<AnalyticsInteractor> analyticsInteractorProvider,
          Provider<ConnectivityInteractor> connectivityInteractorProvider) {
        this.reflectionInteractorProvider = reflectionInteractorProvider;
        this.storeInteractorProvider = storeInteractorProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.connectivityInteractorProvider = connectivityInteractorProvider;
      }

      /**
       * Calls every provider each time, in the argument order reflection, store, analytics,
       * connectivity. A failing provider therefore stops creation before the constructor is
       * reached.
       */
      @Override
      public ReflectionCourseViewModel get() {
        return newInstance(reflectionInteractorProvider.get(), storeInteractorProvider.get(), analyticsInteractorProvider.get(), connectivityInteractorProvider.get());
      }

      public static ReflectionCourseViewModel_Factory create(
          Provider<ReflectionInteractor> reflectionInteractorProvider,
          Provider<StoreInteractor> storeInteractorProvider,
          Provider<AnalyticsInteractor> analyticsInteractorProvider,
          Provider<ConnectivityInteractor> connectivityInteractorProvider) {
        return new ReflectionCourseViewModel_Factory(reflectionInteractorProvider, storeInteractorProvider, analyticsInteractorProvider, connectivityInteractorProvider);
      }

      /**
       * This method is static, so callers that already hold the four interactors can build the
       * view model without providers.
       */
      public static ReflectionCourseViewModel newInstance(ReflectionInteractor reflectionInteractor,
          StoreInteractor storeInteractor, AnalyticsInteractor analyticsInteractor,
          ConnectivityInteractor connectivityInteractor) {
        return new ReflectionCourseViewModel(reflectionInteractor, storeInteractor, analyticsInteractor, connectivityInteractor);
      }
}
