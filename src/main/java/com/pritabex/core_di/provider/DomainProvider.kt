/*
 * Declares fifteen accessors, one per interactor type in domain_api. ApplicationProvider inherits
 * them, so one implementation supplies them alongside the repository and network accessors.
 */
package com.pritabex.core_di.provider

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

/**
 * When used as a Dagger component dependency, each method here becomes a binding for its return
 * type. Only the type and qualifier are matched, not method names, so renaming a method leaves
 * injection unchanged. A second method returning the same type would be a duplicate binding.
 */
interface DomainProvider {
    fun provideAnalyticsInteractor(): AnalyticsInteractor
    fun provideAuthInteractor(): AuthInteractor
    fun provideConnectivityInteractor(): ConnectivityInteractor
    fun provideEntityManagerInteractor(): EntityManagerInteractor
    fun provideGeneralPreferencesInteractor(): GeneralPreferencesInteractor
    fun provideInitInteractor(): InitInteractor
    fun provideRemoteConfigsInteractor(): RemoteConfigsInteractor
    fun provideInAppReviewInteractor(): InAppReviewInteractor
    fun provideRecommendationInteractor(): RecommendationInteractor
    fun provideFitnessInteractor(): FitnessInteractor
    fun provideMoodTrackerInteractor(): MoodTrackerInteractor
    fun provideStatsInteractor(): StatsInteractor
    fun provideReflectionInteractor(): ReflectionInteractor
    fun provideMeditationInteractor(): MeditationInteractor
    /**
     * Adding an interactor here obliges every ApplicationProvider implementation to provide it as
     * well.
     */
    fun provideStoreInteractor(): StoreInteractor
}
