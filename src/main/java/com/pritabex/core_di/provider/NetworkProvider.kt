/*
 * Declares network-layer accessors: a connectivity manager, eight service types, a Gson instance
 * and three analytics manager types. All are typed from network_api except Gson.
 */
package com.pritabex.core_di.provider

import com.google.gson.Gson
import com.pritabex.network_api.analytics.AmplitudeAnalyticManager
import com.pritabex.network_api.analytics.GoogleAnalyticManager
import com.pritabex.network_api.analytics.InternalPritaBexAnalyticManager
import com.pritabex.network_api.manager.ConnectivityManager
import com.pritabex.network_api.service.AuthService
import com.pritabex.network_api.service.EventService
import com.pritabex.network_api.service.FitnessService
import com.pritabex.network_api.service.MeditationService
import com.pritabex.network_api.service.MoodTrackerService
import com.pritabex.network_api.service.RecommendationsService
import com.pritabex.network_api.service.ReflectionService
import com.pritabex.network_api.service.StatsService

/**
 * Bindings taken from a component dependency are matched by type, so provideRecommendationService
 * supplies RecommendationsService whatever the method is named.
 */
interface NetworkProvider {
    /**
     * This ConnectivityManager is the network_api type, not android.net.ConnectivityManager; the
     * import decides which one consumers receive.
     */
    fun provideConnectivityManager(): ConnectivityManager
    fun provideAuthService(): AuthService
    fun provideEventService(): EventService
    fun provideRecommendationService(): RecommendationsService
    fun provideFitnessService(): FitnessService
    fun provideStatsService(): StatsService
    fun provideReflectionService(): ReflectionService
    fun provideMoodTrackerService(): MoodTrackerService
    fun provideMeditationService(): MeditationService
    /**
     * Exposing Gson here lets dependents share this instance instead of constructing their own.
     */
    fun provideGson(): Gson
    fun provideInternalPritaBexAnalyticManager(): InternalPritaBexAnalyticManager
    fun provideAmplitudeAnalyticManager(): AmplitudeAnalyticManager
    fun provideGoogleAnalyticManager(): GoogleAnalyticManager
}
