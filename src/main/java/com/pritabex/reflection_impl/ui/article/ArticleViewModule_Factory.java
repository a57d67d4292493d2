/*
 * Builds ArticleViewModule instances from four interactor providers under Dagger's Factory
 * contract. The constructor and the static create() only store the providers, and nothing is
 * resolved until get(). Each get() call pulls one value from every provider and hands them to
 * newInstance. newInstance then calls the ArticleViewModule constructor in the fixed order
 * reflection, entity manager, analytics, connectivity. Code that already holds the four
 * interactors can call newInstance directly and skip the providers.
 */
package com.pritabex.reflection_impl.ui.article;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.EntityManagerInteractor;
import com.pritabex.domain_api.interactor.ReflectionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewModule_Factory
    implements Factory<ArticleViewModule> {
      /**
       * These providers are held unresolved until get(). None of them is checked for null here, so
       * a null provider fails with a NullPointerException only when get() runs.
       */
      private final Provider<ReflectionInteractor> reflectionInteractorProvider;

      private final Provider<EntityManagerInteractor> entityManagerInteractorProvider;

      private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

      private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

      public ArticleViewModule_Factory(
          Provider<ReflectionInteractor> reflectionInteractorProvider,
          Provider<EntityManagerInteractor> entityManagerInteractorProvider,
          Provider<AnalyticsInteractor> analyticsInteractorProvider,
          Provider<ConnectivityInteractor> connectivityInteractorProvider) {
            this.reflectionInteractorProvider = reflectionInteractorProvider;
            this.entityManagerInteractorProvider = entityManagerInteractorProvider;
            this.analyticsInteractorProvider = analyticsInteractorProvider;
            this.connectivityInteractorProvider = connectivityInteractorProvider;
      }

      /**
       * Resolves all four providers on every call, left to right as Java evaluates arguments.
       * Whether two calls share an interactor depends on the providers, not on this class, and a
       * provider that throws stops creation before the constructor runs.
       */
      @Override
      public ArticleViewModule get() {
        return newInstance(reflectionInteractorProvider.get(), entityManagerInteractorProvider.get(), analyticsInteractorProvider.get(), connectivityInteractorProvider.get());
      }

      public static ArticleViewModule_Factory create(
          Provider<ReflectionInteractor> reflectionInteractorProvider,
          Provider<EntityManagerInteractor> entityManagerInteractorProvider,
          Provider<AnalyticsInteractor> analyticsInteractorProvider,
          Provider<ConnectivityInteractor> connectivityInteractorProvider) {
        return new ArticleViewModule_Factory(reflectionInteractorProvider, entityManagerInteractorProvider, analyticsInteractorProvider, connectivityInteractorProvider);
      }

      public static ArticleViewModule newInstance(ReflectionInteractor reflectionInteractor,
          EntityManagerInteractor entityManagerInteractor, AnalyticsInteractor analyticsInteractor,
          ConnectivityInteractor connectivityInteractor) {
        return new ArticleViewModule(reflectionInteractor, entityManagerInteractor, analyticsInteractor, connectivityInteractor);
      }
}
