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
    private val homeScreenType: Flow<String> = remoteConfigsRepository.getHomeScreenType()

    private val onboardingSetup: Flow<OnboardingRemoteConfig> =
        remoteConfigsRepository.getOnboardingSetup()

    private val freeWorkoutsAmount: Flow<Int> =
        remoteConfigsRepository.getFreeWorkoutsAmount()

    private val freeCourseLessonsAmount: Flow<Int> =
        remoteConfigsRepository.getFreeCourseLessonsAmount()

    /**
     * Each getter returns the same stored Flow instance on every call. Whether a new collection
     * restarts upstream work depends on the repository's flow.
     */
    override fun getHomeScreenType(): Flow<String> = homeScreenType

    override fun getOnboardingSetup(): Flow<OnboardingRemoteConfig> = onboardingSetup

    override fun getFreeWorkoutsAmount(): Flow<Int> = freeWorkoutsAmount

    override fun getFreeCourseLessonsAmount(): Flow<Int> = freeCourseLessonsAmount

    /**
     * Fetching is left to the repository. The flows stored above are not replaced by this call.
     */
    override suspend fun fetchIfNeeded() = remoteConfigsRepository.fetchIfNeeded()

}
