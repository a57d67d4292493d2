/*
 * Adapts a Preferences flow into a Boolean flow by wrapping each downstream collector in a
 * FirstOpenFlowCollector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstOpenFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is read until collect runs, and each call collects the source again.
        flow.collect(FirstOpenFlowCollector(collector))
    }
}
