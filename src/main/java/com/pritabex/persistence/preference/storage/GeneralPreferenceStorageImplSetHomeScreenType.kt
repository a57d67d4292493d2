/*
 * Writes the given home screen type string into a mutable DataStore preferences snapshot,
 * replacing any earlier value.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritabex.persistence.preference.storage.GeneralPreferenceStorageImpl.PreferencesKeys.RC_HOME_SCREEN_TYPE

internal fun MutablePreferences.setHomeScreenType(type: String) {
    this[RC_HOME_SCREEN_TYPE] = type
}
