package com.pritabex.repository_api

import kotlinx.coroutines.flow.Flow

/**
 * General preferences repository.
 */
interface GeneralPreferencesRepository {
    /**
     * Returns [Flow] instance that emits whether the application is opened for the first time.
     */
    fun isFirstOpen(): Flow<Boolean>

    /**
     * Marks the application as opened.
     */
    suspend fun setAppIsOpened()

    /**
     * Saves `true` to the value which shows whether onboarding is completed.
     */
    suspend fun setOnboardingCompleted()

    /**
     * Returns [Flow] instance that emits `true` if first onboarding has been completed
     * or `false` otherwise.
     */
    fun isOnboardingCompleted(): Flow<Boolean>

    /**
     * Allows you to persistently save a screen index that was opened by a user
     * before onboarding completion.
     */
    suspend fun setOpenedOnboardingScreen(value: Int)

    /**
     * Returns a screen number that was opened by a user before onboarding completion.
     */
    val openedOnboardingScreen: Int

    /**
     * Return [Flow] instance that emits `true` if first home tutorial has been completed
     * or `false` otherwise.
     */
    fun isHomeTutorialCompleted(): Flow<Boolean>

    /**
     * Saves `true` to the value which shows whether user has completed the first home tutorial.
     */
    suspend fun setHomeTutorialCompleted()
}
