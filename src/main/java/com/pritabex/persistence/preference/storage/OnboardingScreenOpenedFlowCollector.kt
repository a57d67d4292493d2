/*
 * Maps each Preferences snapshot to its ONBOARDING_SCREEN_OPENED count and passes that Int on to
 * the wrapped collector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingScreenOpenedFlowCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields 0, so a store without this key reads as zero openings.
        collector.emit(value[GeneralPreferenceStorageImpl.PreferencesKeys.ONBOARDING_SCREEN_OPENED] ?: 0)
    }
}
