/*
 * Maps each Preferences snapshot from the source to its stored home screen type string, via
 * HomeScreenTypeFlowCollector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeScreenTypeFlow(private val source: Flow<Preferences>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Every collect starts a fresh collection of source.
        source.collect(HomeScreenTypeFlowCollector(collector))
    }
}
