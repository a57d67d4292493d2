/*
 * Turns each service interface from network_api into a working implementation by calling create on
 * the shared Retrofit. Every service therefore sends its calls through the client, converters and
 * base URL set in NetworkModule. Each provider is ApplicationScope, so every service is built once
 * per component and then reused.
 */
package com.pritabex.network.di

import com.pritabex.core_di.ApplicationScope
import com.pritabex.network_api.service.AuthService
import com.pritabex.network_api.service.EventService
import com.pritabex.network_api.service.FitnessService
import com.pritabex.network_api.service.MeditationService
import com.pritabex.network_api.service.MoodTrackerService
import com.pritabex.network_api.service.RecommendationsService
import com.pritabex.network_api.service.ReflectionService
import com.pritabex.network_api.service.StatsService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * The module is a class with no constructor arguments, so Dagger can create it itself.
 */
@Module
class RetrofitServiceModule {

    @Provides
    @ApplicationScope
    fun provideMoodTrackerService(retrofit: Retrofit): MoodTrackerService {
        // create returns a proxy, so an interface with invalid annotations fails only when one of
        // its methods is first called, not here.
        return retrofit.create(MoodTrackerService::class.java)
    }

    @Provides
    @ApplicationScope
    fun provideAuthService(retrofit: Retrofit): AuthService {
        return retrofit.create(AuthService::class.java)
    }

    @Provides
    @ApplicationScope
    fun provideMeditationService(retrofit: Retrofit): MeditationService {
        return retrofit.create(MeditationService::class.java)
    }

    @Provides
    @ApplicationScope
    fun provideRecommendationsService(retrofit: Retrofit): RecommendationsService {
        return retrofit.create(RecommendationsService::class.java)
    }

    @Provides
    @ApplicationScope
    fun provideStatsService(retrofit: Retrofit): StatsService {
        return retrofit.create(StatsService::class.java)
    }

    @Provides
    @ApplicationScope
    fun provideReflectionService(retrofit: Retrofit): ReflectionService {
        return retrofit.create(ReflectionService::class.java)
    }

    @Provides
    @ApplicationScope
    fun provideFitnessService(retrofit: Retrofit): FitnessService {
        return retrofit.create(FitnessService::class.java)
    }

    @Provides
    @ApplicationScope
    fun provideEventService(retrofit: Retrofit): EventService {
        return retrofit.create(EventService::class.java)
    }
}
