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
    val freeCourseLessonsAmount: Flow<Int>

    /**
     * Number of free workouts a user has without buying workout plan.
     */
    val freeWorkoutsAmount: Flow<Int>

    /**
     * Type of the home screen of the application.
     */
    val homeScreenType: Flow<String>

    /**
     * Returns "Onboarding" setup.
     */
    val onboardingSetup: Flow<OnboardingRemoteConfig>
}
