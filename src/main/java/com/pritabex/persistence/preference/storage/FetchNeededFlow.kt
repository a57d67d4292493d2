/*
 * Maps each Preferences snapshot from the source to a fetch-needed Boolean, using
 * FetchNeededFlowCollector for the mapping.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchNeededFlow(private val source: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect subscribes to source anew.
        source.collect(FetchNeededFlowCollector(collector))
    }
}
