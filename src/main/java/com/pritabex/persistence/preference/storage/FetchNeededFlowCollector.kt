package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each preferences snapshot into the fetch flag. A missing key emits true and never throws.
 */
internal class FetchNeededFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A fetch is needed until the flag has been stored
        val isFetchNeeded =
            value[GeneralPreferenceStorageImpl.PreferencesKeys.IS_FETCH_NEEDED] ?: true
        collector.emit(isFetchNeeded)
    }
}
