/*
 * Declares thirteen accessors for repository types from repository_api. ApplicationProvider
 * inherits them, so its implementation must supply each one.
 */
package com.pritabex.core_di.provider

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

/**
 * Every return type comes from repository_api, so code depending on this interface needs only that
 * package to compile against these types.
 */
interface RepositoryProvider {
    fun provideAnalyticsRepository(): AnalyticsRepository
    /**
     * The name says AuthPreferences but the return type is AuthRepository; for dependency bindings
     * only the type counts, so consumers inject AuthRepository.
     */
    fun provideAuthPreferencesRepository(): AuthRepository
    fun provideConnectivityRepository(): ConnectivityRepository
    fun provideGeneralPreferencesRepository(): GeneralPreferencesRepository
    fun provideRemoteConfigsRepository(): RemoteConfigsRepository
    fun provideInAppReviewRepository(): InAppReviewRepository
    fun provideRecommendationRepository(): RecommendationRepository
    fun provideFitnessRepository(): FitnessRepository
    fun provideReflectionRepository(): ReflectionRepository
    fun provideStatsRepository(): StatsRepository
    fun provideBillingRepository(): BillingRepository
    fun provideMoodTrackerRepository(): MoodTrackerRepository
    fun provideMeditationRepository(): MeditationRepository
}
