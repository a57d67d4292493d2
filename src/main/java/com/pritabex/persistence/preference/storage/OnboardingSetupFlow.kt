/*
 * Maps each Preferences snapshot from the source to the stored onboarding setup string, via
 * OnboardingSetupFlowCollector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingSetupFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect subscribes to source again.
        source.collect(OnboardingSetupFlowCollector(collector))
    }
}
