/*
 * Creates LessonPreviewViewModel instances under Dagger's Factory contract from a single
 * ReflectionInteractor provider. get() resolves that provider on each call and passes the result
 * through newInstance to the view model constructor.
 */
package com.pritabex.reflection_impl.ui.lesson;

import com.pritabex.domain_api.interactor.ReflectionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonPreviewViewModel_Factory
    implements Factory<LessonPreviewViewModel> {
      private final Provider<ReflectionInteractor> reflectionInteractorProvider;

      public LessonPreviewViewModel_Factory(
          Provider<ReflectionInteractor> reflectionInteractorProvider) {
        this.reflectionInteractorProvider = reflectionInteractorProvider;
      }

      /**
       * Each call builds a new view model. Whether two view models share an interactor depends on
       * the provider.
       */
      @Override
      public LessonPreviewViewModel get() {
        return newInstance(reflectionInteractorProvider.get());
      }

      public static LessonPreviewViewModel_Factory create(
          Provider<ReflectionInteractor> reflectionInteractorProvider) {
        return new LessonPreviewViewModel_Factory(reflectionInteractorProvider);
      }

      public static LessonPreviewViewModel newInstance(
          ReflectionInteractor reflectionInteractor) {
        return new LessonPreviewViewModel(reflectionInteractor);
      }
}
