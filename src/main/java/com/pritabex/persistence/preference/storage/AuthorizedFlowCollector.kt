/*
 * Maps each Preferences snapshot to its IS_AUTHORIZED flag and passes that Boolean on to the
 * wrapped collector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AuthorizedFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields false, so a store without this key reads as not authorized.
        collector.emit(value[GeneralPreferenceStorageImpl.PreferencesKeys.IS_AUTHORIZED] ?: false)
    }
}
