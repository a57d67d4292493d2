/*
 * Maps each Preferences snapshot to its IS_HOME_TUTORIAL_COMPLETED flag and passes that Boolean on
 * to the wrapped collector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class HomeTutorialCompletedFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields false, so the tutorial counts as not completed until the key is
        // written.
        collector.emit(value[GeneralPreferenceStorageImpl.PreferencesKeys.IS_HOME_TUTORIAL_COMPLETED] ?: false)
    }
}
