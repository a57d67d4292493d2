/*
 * Maps each Preferences snapshot to its IS_FIRST_OPEN flag and passes that Boolean on to the
 * wrapped collector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class FirstOpenFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Unlike the other flags, a missing key yields true, so a store without this key reads as
        // a first open.
        collector.emit(value[GeneralPreferenceStorageImpl.PreferencesKeys.IS_FIRST_OPEN] ?: true)
    }
}
