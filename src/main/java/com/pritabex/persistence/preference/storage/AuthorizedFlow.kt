/*
 * Adapts a Preferences flow into a Boolean flow by wrapping each downstream collector in an
 * AuthorizedFlowCollector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthorizedFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts a fresh collection of the source, so every collector sees its
        // own stream of mapped values.
        flow.collect(AuthorizedFlowCollector(collector))
    }
}
