/*
 * Serves remote-config values from local preference storage and refreshes that storage from
 * Firebase Remote Config. The exposed flows only mirror GeneralPreferenceStorage, so their values
 * change only after fetchIfNeeded writes new ones. fetchIfNeeded runs on the IO dispatcher, sets
 * up Remote Config and its XML defaults, suspends until fetchAndActivate finishes, then copies
 * four keys into storage and clears the fetch-needed flag. Onboarding setup is kept as a JSON
 * string and parsed into a domain model on each emission.
 */
package com.pritabex.repository.repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.pritabex.core_di.ApplicationScope
import com.pritabex.entity.general.OnboardingRemoteConfig
import com.pritabex.network_api.model.remoteconfig.OnboardingRC
import com.pritabex.persistence_api.GeneralPreferenceStorage
import com.pritabex.repository.R
import com.pritabex.repository.mapper.toDomain
import com.pritabex.repository_api.RemoteConfigsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Application-scoped, so every injection point shares this one instance and its fetchAlways flag.
 */
@ApplicationScope
class RemoteConfigsRepositoryImpl @Inject constructor(
    private val generalPreferenceStorage: GeneralPreferenceStorage,
    private val gson: Gson
) : RemoteConfigsRepository {

    /**
     * Remote Config keys; after activation, each one's value goes to its own preference setter in
     * fetchIfNeeded.
     */
    companion object {
        private const val KEY_HOME_SCREEN_TYPE = "home_screen_type"
        private const val KEY_ONBOARDING_SETUP = "onboarding_setup"
        private const val KEY_MONETIZATION_FITNESS_FREE_WORKOUTS = "monetization_fitness_free_workouts"
        private const val KEY_MONETIZATION_MEDITATION_REFLECTION_COURSE = "monetization_meditation_reflection_course"
    }

    // When set, remote configs are fetched even if storage says it isn't needed
    private var fetchAlways = true

    override val homeScreenType: Flow<String> =
        generalPreferenceStorage.rcHomeScreenType

    /**
     * Re-parses on every emission, so each write of a new JSON string by fetchIfNeeded yields a
     * new domain object here.
     */
    override val onboardingSetup: Flow<OnboardingRemoteConfig> =
        generalPreferenceStorage.rcOnboardingSetup.map {
            // Runs on IO because of flowOn below; if the stored text is not valid JSON for
            // OnboardingRC, Gson throws and the flow fails.
            val rc = gson.fromJson(it, OnboardingRC::class.java)
            rc.toDomain()
        }.flowOn(Dispatchers.IO)

    override val freeWorkoutsAmount: Flow<Int> =
        generalPreferenceStorage.rcFreeWorkoutsAmount

    override val freeCourseLessonsAmount: Flow<Int> =
        generalPreferenceStorage.rcFreeCourseLessonsAmount

    override suspend fun fetchIfNeeded() {
        withContext(Dispatchers.IO) {
            // first() reads only the current stored flag instead of collecting, so the check
            // happens once per call.
            if (generalPreferenceStorage.isFetchNeeded.first() || fetchAlways) {
                Timber.d("Start fetching")
                Firebase.remoteConfig.also {
                    val configSettings = remoteConfigSettings {
                        // Within 10 seconds of the last successful fetch, Remote Config serves its
                        // cached values instead of asking the backend again.
                        minimumFetchIntervalInSeconds = 10
                    }
                    it.setConfigSettingsAsync(configSettings)
                    // Defaults supply the values getString and getLong return for keys that the
                    // backend does not set.
                    it.setDefaultsAsync(R.xml.remote_configs_default)
                    val fetching = it.fetchAndActivate().run {
                        // Suspends this coroutine until the fetch-and-activate task reports
                        // completion.
                        awaitComplete(this)
                    }

                    if (fetching.isComplete) {
                        Timber.d("Fetching completed!")
                        // Cleared first, so later calls skip fetching unless fetchAlways is set.
                        generalPreferenceStorage.setIsFetchNeeded(false)

                        val onboardingSetup = it.getString(KEY_ONBOARDING_SETUP)
                        Timber.d("onboarding_setup - $onboardingSetup")
                        generalPreferenceStorage.setOnboardingSetup(onboardingSetup)

                        val homeScreenType = it.getString(KEY_HOME_SCREEN_TYPE)
                        Timber.d("home_screen_type - $homeScreenType")
                        generalPreferenceStorage.setHomeScreenType(homeScreenType)

                        // Narrowing with toInt keeps only the low 32 bits, so a remote value of
                        // 4294967301 (2^32 + 5) is stored as 5.
                        val fitFreeWorkouts = it.getLong(KEY_MONETIZATION_FITNESS_FREE_WORKOUTS).toInt()
                        Timber.d("monetization_fitness_free_workouts - $fitFreeWorkouts")
                        generalPreferenceStorage.setFreeWorkoutsAmount(fitFreeWorkouts)

                        val freeCourseLessons = it.getLong(KEY_MONETIZATION_MEDITATION_REFLECTION_COURSE).toInt()
                        Timber.d("monetization_meditation_reflection_course - $freeCourseLessons")
                        generalPreferenceStorage.setFreeCourseLessonsAmount(freeCourseLessons)
                    }
                }
            } else
                Timber.d("Fetching isn't needed")
        }
    }

    /**
     * Adapts a Play Services Task to a coroutine by resuming from its completion listener and
     * handing back the task itself, so the caller can inspect its state.
     */
    private suspend fun awaitComplete(task: Task<Boolean>) =
        suspendCancellableCoroutine<Task<Boolean>> {
            task.addOnCompleteListener(object : OnCompleteListener<Boolean> {
                override fun onComplete(task: Task<Boolean>) {
                    if (task.isComplete) {
                        it.resume(task)
                    } else if (task.isCanceled) {
                        it.resumeWithException(IllegalAccessException("Fetching was canceled"))
                    }
                }
            })
        }
}
