/*
 * Wraps the general preference storage to expose the onboarding, home-tutorial and first-open
 * state as Flows, and to write each of them through suspend setters. The three Flows are taken
 * from storage once when the class is built and handed back as the same instances. The onboarding
 * screen number is instead read again, blocking, on each access.
 */
package com.pritabex.repository.repository

import com.pritabex.core_di.ApplicationScope
import com.pritabex.persistence_api.GeneralPreferenceStorage
import com.pritabex.repository_api.GeneralPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@ApplicationScope
class GeneralPreferencesRepositoryImpl @Inject constructor(
    private val generalPreferenceStorage: GeneralPreferenceStorage
) : GeneralPreferencesRepository {

    /**
     * Taken once here, so callers of isOnboardingCompleted share this instance instead of reading
     * the storage property again.
     */
    private val onboardingCompletedFlow: Flow<Boolean> =
        generalPreferenceStorage.isOnboardingComplete
    private val homeTutorialCompletedFlow: Flow<Boolean> =
        generalPreferenceStorage.isHomeTutorialComplete

    private val firstOpenFlow: Flow<Boolean> =
        generalPreferenceStorage.isFirstOpen

    // Read, blocking, on every access, so it follows setOpenedOnboardingScreen
    override val openedOnboardingScreen: Int get() = runBlocking {
        // first() blocks the calling thread until storage emits. If the flow completes empty
        // it throws NoSuchElementException.
        generalPreferenceStorage.openedOnboardingScreen.first()
    }

    override fun isOnboardingCompleted(): Flow<Boolean> = onboardingCompletedFlow

    override fun isHomeTutorialCompleted(): Flow<Boolean> = homeTutorialCompletedFlow

    override fun isFirstOpen(): Flow<Boolean> = firstOpenFlow

    override suspend fun setOnboardingCompleted() {
        generalPreferenceStorage.setOnboardingCompleted()
    }

    override suspend fun setHomeTutorialCompleted() {
        generalPreferenceStorage.setHomeTutorialCompleted()
    }

    /**
     * Calls setIsFirstOpen with no argument, so the storage decides which value isFirstOpen will
     * then hold.
     */
    override suspend fun setAppIsOpened() {
        generalPreferenceStorage.setIsFirstOpen()
    }

    /**
     * The number is passed on unchecked, because no range is enforced here.
     */
    override suspend fun setOpenedOnboardingScreen(value: Int) {
        generalPreferenceStorage.setOnboardingScreenOpened(value)
    }
}
