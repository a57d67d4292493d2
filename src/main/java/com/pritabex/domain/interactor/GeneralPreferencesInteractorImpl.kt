/*
 * Keeps onboarding, home tutorial and first-launch state in GeneralPreferencesRepository. On the
 * first launch it also sends a "first_open" analytics event.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor
import com.pritabex.repository_api.GeneralPreferencesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GeneralPreferencesInteractorImpl @Inject constructor(
    private val generalPreferencesRepository: GeneralPreferencesRepository,
    private val analyticsInteractor: AnalyticsInteractor,
) : GeneralPreferencesInteractor {

    /**
     * Both flows are fetched once, when the instance is built. Every collector then shares these
     * same Flow objects.
     */
    override val isOnboardingCompleted: Flow<Boolean> = generalPreferencesRepository.isOnboardingCompleted()
    override val isHomeTutorialCompleted: Flow<Boolean> = generalPreferencesRepository.isHomeTutorialCompleted()

    /**
     * Reads the repository property synchronously. There is no suspension here.
     */
    override fun getOpenedOnboardingScreen(): Int = generalPreferencesRepository.openedOnboardingScreen

    override suspend fun setOnboardingCompleted() {
        generalPreferencesRepository.setOnboardingCompleted()
    }

    override suspend fun setHomeTutorialCompleted() {
        generalPreferencesRepository.setHomeTutorialCompleted()
    }

    /**
     * Only the first value of isFirstOpen is read. The event is sent before the app is marked as
     * opened, so if sendEvent throws, setAppIsOpened is skipped and the next call tries again.
     */
    override suspend fun handleFirstOpen() {
        if (generalPreferencesRepository.isFirstOpen().first()) {
            analyticsInteractor.sendEvent("first_open")
            generalPreferencesRepository.setAppIsOpened()
        }
    }

    override suspend fun setOpenedOnboardingScreen(value: Int) {
        generalPreferencesRepository.setOpenedOnboardingScreen(value)
    }
}
