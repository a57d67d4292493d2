/*
 * Exposes remote configuration values as flows and triggers their fetch, all backed by the remote
 * configs repository. Other interactors read these flows. For example, the recommendation
 * interactor takes the first freeCourseLessonsAmount value.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.RemoteConfigsInteractor
import com.pritabex.entity.general.OnboardingRemoteConfig
import com.pritabex.repository_api.RemoteConfigsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class RemoteConfigsInteractorImpl @Inject constructor(
    private val remoteConfigsRepository: RemoteConfigsRepository
) : RemoteConfigsInteractor {

    // Flows are taken from the repository once, at construction
    override val homeScreenType: Flow<String> = remoteConfigsRepository.homeScreenType

    override val onboardingSetup: Flow<OnboardingRemoteConfig> =
        remoteConfigsRepository.onboardingSetup

    override val freeWorkoutsAmount: Flow<Int> =
        remoteConfigsRepository.freeWorkoutsAmount

    override val freeCourseLessonsAmount: Flow<Int> =
        remoteConfigsRepository.freeCourseLessonsAmount

    /**
     * Whether a fetch is actually needed is decided inside the repository, and this method only
     * forwards the call.
     */
    override suspend fun fetchIfNeeded() = remoteConfigsRepository.fetchIfNeeded()

}
