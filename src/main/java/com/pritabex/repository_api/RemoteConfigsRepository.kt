package com.pritabex.repository_api

import com.pritabex.entity.general.OnboardingRemoteConfig
import kotlinx.coroutines.flow.Flow

/**
 * This repository is responsible for retrieving remote config values.
 */
interface RemoteConfigsRepository {
    /**
     * Fetches app configuration values if needed.
     */
    suspend fun fetchIfNeeded()

    /**
     * Number of free course lessons a user has without buying course.
     */
    fun getFreeCourseLessonsAmount(): Flow<Int>

    /**
     * Number of free workouts a user has without buying workout plan.
     */
    fun getFreeWorkoutsAmount(): Flow<Int>

    /**
     * Type of the home screen of the application.
     */
    fun getHomeScreenType(): Flow<String>

    /**
     * Returns "Onboarding" setup.
     */
    fun getOnboardingSetup(): Flow<OnboardingRemoteConfig>
}
