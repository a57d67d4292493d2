/*
 * Adapts a Preferences flow into a Boolean flow by wrapping each downstream collector in a
 * SubscribedFlowCollector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribedFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is read until collect runs, and each call collects the source again.
        flow.collect(SubscribedFlowCollector(collector))
    }
}
