/*
 * Tracks first-run state: onboarding and home-tutorial completion as flows, a first-open hook, and
 * an onboarding-screen Int that is written by a suspending call but read synchronously.
 */
package com.pritabex.domain_api.interactor

import kotlinx.coroutines.flow.Flow

interface GeneralPreferencesInteractor {
    val isOnboardingCompleted: Flow<Boolean>

    val isHomeTutorialCompleted: Flow<Boolean>

    suspend fun handleFirstOpen()

    suspend fun setOnboardingCompleted()

    suspend fun setHomeTutorialCompleted()

    suspend fun setOpenedOnboardingScreen(value: Int)

    fun getOpenedOnboardingScreen(): Int
}
