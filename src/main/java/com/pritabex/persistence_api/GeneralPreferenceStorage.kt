/*
 * Declares app-wide flags and counters, each exposed as a Flow for observing and paired with a
 * suspend setter for writing. Readers get updates by collecting, while writers must call from a
 * coroutine. The setters without a parameter, such as setIsFirstOpen, leave the written value to
 * the implementation.
 */
package com.pritabex.persistence_api

import kotlinx.coroutines.flow.Flow

interface GeneralPreferenceStorage {

    val isAuthorized: Flow<Boolean>
    suspend fun setIsAuthorized(isAuthorized: Boolean)

    val isFirstOpen: Flow<Boolean>
    suspend fun setIsFirstOpen()

    val isHomeTutorialComplete: Flow<Boolean>
    suspend fun setHomeTutorialCompleted()

    val isOnboardingComplete: Flow<Boolean>
    suspend fun setOnboardingCompleted()

    val openedOnboardingScreen: Flow<Int>
    suspend fun setOnboardingScreenOpened(value: Int)

    suspend fun setOnboardingSetup(value: String)
    val rcOnboardingSetup: Flow<String>

    suspend fun setFreeCourseLessonsAmount(value: Int)
    val rcFreeCourseLessonsAmount: Flow<Int>

    suspend fun setFreeWorkoutsAmount(value: Int)
    val rcFreeWorkoutsAmount: Flow<Int>

    suspend fun setHomeScreenType(type: String)
    val rcHomeScreenType: Flow<String>

    val isSubscribed: Flow<Boolean>
    suspend fun setIsSubscribed(isSubscribed: Boolean)

    val isFetchNeeded: Flow<Boolean>
    suspend fun setIsFetchNeeded(value: Boolean)

    /**
     * This is the only nullable flow, so collectors must handle null as well as a string.
     */
    val inAppReview: Flow<String?>
    suspend fun updateInAppReview(value: String)
}
