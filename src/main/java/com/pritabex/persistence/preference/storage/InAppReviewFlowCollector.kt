/*
 * Maps each Preferences snapshot to its IN_APP_REVIEW string and passes it on to the wrapped
 * collector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class InAppReviewFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // orEmpty turns a missing key into an empty string, so downstream never receives null.
        collector.emit(value[GeneralPreferenceStorageImpl.PreferencesKeys.IN_APP_REVIEW].orEmpty())
    }
}
