/*
 * Tells Dagger which concrete class to hand out for each domain interactor interface. Each @Binds
 * method maps an Impl, which Dagger constructs through its @Inject constructor, to the interface
 * callers request, and no method body ever runs. Impls that need other interactors, such as
 * AuthInteractorImpl needing InAppReviewInteractor, get them through these same bindings.
 */
package com.pritabex.domain.di

import com.pritabex.domain.interactor.AnalyticsInteractorImpl
import com.pritabex.domain.interactor.AuthInteractorImpl
import com.pritabex.domain.interactor.ConnectivityInteractorImpl
import com.pritabex.domain.interactor.EntityManagerInteractorImpl
import com.pritabex.domain.interactor.FitnessInteractorImpl
import com.pritabex.domain.interactor.GeneralPreferencesInteractorImpl
import com.pritabex.domain.interactor.InAppReviewInteractorImpl
import com.pritabex.domain.interactor.InitInteractorImpl
import com.pritabex.domain.interactor.MeditationInteractorImpl
import com.pritabex.domain.interactor.MoodTrackerInteractorImpl
import com.pritabex.domain.interactor.RecommendationInteractorImpl
import com.pritabex.domain.interactor.ReflectionInteractorImpl
import com.pritabex.domain.interactor.RemoteConfigsInteractorImpl
import com.pritabex.domain.interactor.StatsInteractorImpl
import com.pritabex.domain.interactor.StoreInteractorImpl
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.AuthInteractor
import com.pritabex.domain_api.interactor.ConnectivityInteractor
import com.pritabex.domain_api.interactor.EntityManagerInteractor
import com.pritabex.domain_api.interactor.FitnessInteractor
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor
import com.pritabex.domain_api.interactor.InAppReviewInteractor
import com.pritabex.domain_api.interactor.InitInteractor
import com.pritabex.domain_api.interactor.MeditationInteractor
import com.pritabex.domain_api.interactor.MoodTrackerInteractor
import com.pritabex.domain_api.interactor.RecommendationInteractor
import com.pritabex.domain_api.interactor.ReflectionInteractor
import com.pritabex.domain_api.interactor.RemoteConfigsInteractor
import com.pritabex.domain_api.interactor.StatsInteractor
import com.pritabex.domain_api.interactor.StoreInteractor
import dagger.Binds
import dagger.Module

/**
 * Must stay internal because its methods take the internal Impl classes as parameters, which a
 * public declaration could not expose.
 */
@Module
internal interface DomainModule {
    /**
     * No binding here carries a scope annotation, so sharing depends only on each Impl class's own
     * annotations; the Impls shown have none, so each injection creates a new instance.
     */
    @Binds
    fun provideInitInteractor(
        impl: InitInteractorImpl
    ): InitInteractor

    /**
     * AuthInteractorImpl also needs InAppReviewInteractor, which Dagger resolves from the binding
     * further down, since declaration order in the module does not matter.
     */
    @Binds
    fun provideAuthInteractor(
        impl: AuthInteractorImpl
    ): AuthInteractor

    @Binds
    fun provideAnalyticsInteractor(
        impl: AnalyticsInteractorImpl
    ): AnalyticsInteractor

    @Binds
    fun provideMoodTrackerInteractor(
        impl: MoodTrackerInteractorImpl
    ): MoodTrackerInteractor

    /**
     * This single binding serves both AuthInteractorImpl and EntityManagerInteractorImpl, so
     * changing the implementation affects sign-in flows and content creation alike.
     */
    @Binds
    fun provideInAppReviewInteractor(
        impl: InAppReviewInteractorImpl
    ): InAppReviewInteractor

    @Binds
    fun provideConnectivityInteractor(
        impl: ConnectivityInteractorImpl
    ): ConnectivityInteractor

    @Binds
    fun provideRecommendationInteractor(
        impl: RecommendationInteractorImpl
    ): RecommendationInteractor

    @Binds
    fun provideReflectionInteractor(
        impl: ReflectionInteractorImpl
    ): ReflectionInteractor

    @Binds
    fun provideMeditationInteractor(
        impl: MeditationInteractorImpl
    ): MeditationInteractor

    @Binds
    fun provideGeneralPreferencesInteractor(
        impl: GeneralPreferencesInteractorImpl
    ): GeneralPreferencesInteractor

    @Binds
    fun provideRemoteConfigsInteractor(
        impl: RemoteConfigsInteractorImpl
    ): RemoteConfigsInteractor

    @Binds
    fun provideStatsInteractor(
        impl: StatsInteractorImpl
    ): StatsInteractor

    /**
     * EntityManagerInteractorImpl depends on the AnalyticsInteractor and InAppReviewInteractor
     * bindings above, and removing either makes graph generation fail at compile time.
     */
    @Binds
    fun provideEntityManagerInteractor(
        impl: EntityManagerInteractorImpl
    ): EntityManagerInteractor

    @Binds
    fun provideFitnessInteractor(
        impl: FitnessInteractorImpl
    ): FitnessInteractor

    @Binds
    fun provideStoreInteractor(
        impl: StoreInteractorImpl
    ): StoreInteractor
}
