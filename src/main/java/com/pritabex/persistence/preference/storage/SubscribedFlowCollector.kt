/*
 * Maps each Preferences snapshot to its IS_SUBSCRIBED flag and passes that Boolean on to the
 * wrapped collector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribedFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields false, so a store without this key reads as not subscribed.
        collector.emit(value[GeneralPreferenceStorageImpl.PreferencesKeys.IS_SUBSCRIBED] ?: false)
    }
}
