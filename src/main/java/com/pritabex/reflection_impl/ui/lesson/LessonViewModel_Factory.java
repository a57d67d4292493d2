/*
 * Creates LessonViewModel instances under Dagger's Factory contract from providers of the
 * reflection, analytics and entity manager interactors. The constructor and the static create()
 * only store the providers. get() resolves each provider once per call, and newInstance passes the
 * results to the view model constructor.
 */
package com.pritabex.reflection_impl.ui.lesson;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.EntityManagerInteractor;
import com.pritabex.domain_api.interactor.ReflectionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonViewModel_Factory implements Factory<LessonViewModel> {
  /**
   * None of the three providers is checked for null here; a null one fails only once get() runs.
   */
  private final Provider<ReflectionInteractor> reflectionInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<EntityManagerInteractor> entityManagerInteractorProvider;

  public LessonViewModel_Factory(
      Provider<ReflectionInteractor> reflectionInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<EntityManagerInteractor> entityManagerInteractorProvider) {
    this.reflectionInteractorProvider = reflectionInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.entityManagerInteractorProvider = entityManagerInteractorProvider;
  }

  @Override
  public LessonViewModel get() {
    return newInstance(reflectionInteractorProvider.get(), analyticsInteractorProvider.get(), entityManagerInteractorProvider.get());
  }

  public static LessonViewModel_Factory create(
      Provider<ReflectionInteractor> reflectionInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<EntityManagerInteractor> entityManagerInteractorProvider) {
    return new LessonViewModel_Factory(reflectionInteractorProvider, analyticsInteractorProvider, entityManagerInteractorProvider);
  }

  /**
   * This method is static, so code that already holds the three interactors can build a
   * LessonViewModel without providers. The parameter order reflection, analytics, entity manager
   * follows the constructor.
   */
  public static LessonViewModel newInstance(ReflectionInteractor reflectionInteractor,
      AnalyticsInteractor analyticsInteractor,
      EntityManagerInteractor entityManagerInteractor) {
    return new LessonViewModel(reflectionInteractor, analyticsInteractor, entityManagerInteractor);
  }
}
