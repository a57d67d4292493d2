/*
 * Binds each repository interface to its implementation class, so code that injects the interface
 * receives the Impl that Dagger constructs. Every binding carries @ApplicationScope, which matches
 * the component's scope, so each repository is created once per component and shared by all its
 * users. The @Binds methods are abstract declarations: Dagger treats the parameter type as the
 * source and the return type as the provided type. Each Impl class must therefore be constructible
 * by Dagger itself.
 */
package com.pritabex.repository.di

import com.pritabex.core_di.ApplicationScope
import com.pritabex.repository.repository.AnalyticsRepositoryImpl
import com.pritabex.repository.repository.AuthRepositoryImpl
import com.pritabex.repository.repository.BillingRepositoryImpl
import com.pritabex.repository.repository.ConnectivityRepositoryImpl
import com.pritabex.repository.repository.FitnessRepositoryImpl
import com.pritabex.repository.repository.GeneralPreferencesRepositoryImpl
import com.pritabex.repository.repository.InAppReviewRepositoryImpl
import com.pritabex.repository.repository.MeditationRepositoryImpl
import com.pritabex.repository.repository.MoodTrackerRepositoryImpl
import com.pritabex.repository.repository.RecommendationRepositoryImpl
import com.pritabex.repository.repository.ReflectionRepositoryImpl
import com.pritabex.repository.repository.RemoteConfigsRepositoryImpl
import com.pritabex.repository.repository.StatsRepositoryImpl
import com.pritabex.repository_api.AnalyticsRepository
import com.pritabex.repository_api.AuthRepository
import com.pritabex.repository_api.BillingRepository
import com.pritabex.repository_api.ConnectivityRepository
import com.pritabex.repository_api.FitnessRepository
import com.pritabex.repository_api.GeneralPreferencesRepository
import com.pritabex.repository_api.InAppReviewRepository
import com.pritabex.repository_api.MeditationRepository
import com.pritabex.repository_api.MoodTrackerRepository
import com.pritabex.repository_api.RecommendationRepository
import com.pritabex.repository_api.ReflectionRepository
import com.pritabex.repository_api.RemoteConfigsRepository
import com.pritabex.repository_api.StatsRepository
import dagger.Binds
import dagger.Module

@Module
interface RepositoryModule {

    @ApplicationScope
    @Binds
    fun provideRemoteConfigsRepository(repository: RemoteConfigsRepositoryImpl): RemoteConfigsRepository

    @ApplicationScope
    @Binds
    fun provideStatsRepository(repository: StatsRepositoryImpl): StatsRepository

    @ApplicationScope
    @Binds
    fun provideRecommendationRepository(repository: RecommendationRepositoryImpl): RecommendationRepository

    @ApplicationScope
    @Binds
    fun provideFitnessRepository(repository: FitnessRepositoryImpl): FitnessRepository

    @ApplicationScope
    @Binds
    fun provideAnalyticsRepository(repository: AnalyticsRepositoryImpl): AnalyticsRepository

    @ApplicationScope
    @Binds
    fun provideGeneralPreferencesRepository(repository: GeneralPreferencesRepositoryImpl): GeneralPreferencesRepository

    @ApplicationScope
    @Binds
    fun provideMoodTrackerRepository(repository: MoodTrackerRepositoryImpl): MoodTrackerRepository

    @ApplicationScope
    @Binds
    fun provideMeditationRepository(repository: MeditationRepositoryImpl): MeditationRepository

    @ApplicationScope
    @Binds
    fun provideConnectivityRepository(repository: ConnectivityRepositoryImpl): ConnectivityRepository

    /**
     * Dagger ignores the method name, so this binds AuthRepository to AuthRepositoryImpl whatever
     * the method is called.
     */
    @ApplicationScope
    @Binds
    fun provideAuthPreferencesRepository(repository: AuthRepositoryImpl): AuthRepository

    @ApplicationScope
    @Binds
    fun provideReflectionRepository(repository: ReflectionRepositoryImpl): ReflectionRepository

    @ApplicationScope
    @Binds
    fun provideInAppReviewRepository(repository: InAppReviewRepositoryImpl): InAppReviewRepository

    /**
     * A binding is visible outside the component only if a provision method for its interface is
     * declared on the component, here through RepositoryProvider.
     */
    @ApplicationScope
    @Binds
    fun provideBillingRepository(repository: BillingRepositoryImpl): BillingRepository
}
