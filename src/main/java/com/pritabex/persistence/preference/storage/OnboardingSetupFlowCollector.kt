/*
 * Extracts the onboarding setup string from each Preferences snapshot and emits it downstream.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingSetupFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // If the key is missing, IllegalAccessException propagates out of collect, so nothing is
        // emitted for that snapshot.
        val onboardingSetup = value[GeneralPreferenceStorageImpl.PreferencesKeys.RC_ONBOARDING_SETUP]
            ?: throw IllegalAccessException("Should be not empty")
        collector.emit(onboardingSetup)
    }
}
