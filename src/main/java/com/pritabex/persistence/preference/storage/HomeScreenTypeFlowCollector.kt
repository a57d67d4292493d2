/*
 * Reads the home screen type from each Preferences snapshot and forwards it downstream, one value
 * per snapshot.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class HomeScreenTypeFlowCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A snapshot without this key throws IllegalAccessException, which ends the collection
        // instead of emitting a default.
        val homeScreenType = value[GeneralPreferenceStorageImpl.PreferencesKeys.RC_HOME_SCREEN_TYPE]
            ?: throw IllegalAccessException("Should be not empty")
        collector.emit(homeScreenType)
    }
}
