/*
 * Adapts a Preferences flow into an Int flow by wrapping each downstream collector in an
 * OnboardingScreenOpenedFlowCollector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingScreenOpenedFlow(
    private val flow: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call starts a fresh collection of the source, so every collector gets its
        // own mapped stream.
        flow.collect(OnboardingScreenOpenedFlowCollector(collector))
    }
}
