/*
 * Declares twelve accessors, one per feature module's API type, so code holding an
 * ApplicationProvider can reach any feature's entry API through it.
 */
package com.pritabex.core_di.provider

import com.pritabex.fitness.FitnessFeatureApi
import com.pritabex.home.HomeFeatureApi
import com.pritabex.insights.InsightsFeatureApi
import com.pritabex.main.MainFeatureApi
import com.pritabex.meditation.MeditationFeatureApi
import com.pritabex.mood_tracking.MoodTrackingFeatureApi
import com.pritabex.onboarding.OnboardingFeatureApi
import com.pritabex.profile.ProfileFeatureApi
import com.pritabex.reflection.ReflectionFeatureApi
import com.pritabex.services.ServicesFeatureApi
import com.pritabex.splash.SplashFeatureApi
import com.pritabex.store.StoreFeatureApi

/**
 * Adding a feature means adding an accessor here, which every ApplicationProvider implementation
 * must then supply. Each feature package is imported, so this module compiles against all twelve
 * feature API packages.
 */
interface FeatureApiProvider {
    fun provideMainFeatureApi(): MainFeatureApi
    fun provideHomeFeatureApi(): HomeFeatureApi
    fun provideFitnessFeatureApi(): FitnessFeatureApi
    fun provideInsightsFeatureApi(): InsightsFeatureApi
    fun provideProfileFeatureApi(): ProfileFeatureApi
    fun provideReflectionFeatureApi(): ReflectionFeatureApi
    fun provideStoreFeatureApi(): StoreFeatureApi
    fun provideSplashFeatureApi(): SplashFeatureApi
    fun provideOnboardingFeatureApi(): OnboardingFeatureApi
    fun provideMoodTrackingFeatureApi(): MoodTrackingFeatureApi
    fun provideServicesFeatureApi(): ServicesFeatureApi
    fun provideMeditationFeatureApi(): MeditationFeatureApi
}
