/*
 * Exposes remote values as flows: free workout and course-lesson limits, onboarding setup and home
 * screen type. fetchIfNeeded suspends to refresh them.
 */
package com.pritabex.domain_api.interactor

import com.pritabex.entity.general.OnboardingRemoteConfig
import kotlinx.coroutines.flow.Flow

interface RemoteConfigsInteractor {
    val freeWorkoutsAmount: Flow<Int>

    val freeCourseLessonsAmount: Flow<Int>

    val onboardingSetup: Flow<OnboardingRemoteConfig>

    val homeScreenType: Flow<String>

    suspend fun fetchIfNeeded()

    companion object {
        const val ONBOARDING_TYPE_1 = "onboarding_type_1"
    }
}
