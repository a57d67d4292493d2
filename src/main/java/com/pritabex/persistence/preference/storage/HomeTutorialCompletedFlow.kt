/*
 * Adapts a Preferences flow into a Boolean flow by wrapping each downstream collector in a
 * HomeTutorialCompletedFlowCollector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeTutorialCompletedFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts a fresh collection of the source, so values are mapped per
        // collector.
        flow.collect(HomeTutorialCompletedFlowCollector(collector))
    }
}
