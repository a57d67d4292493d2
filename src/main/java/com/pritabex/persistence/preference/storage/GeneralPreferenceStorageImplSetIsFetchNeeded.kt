/*
 * Stores the given fetch-needed flag in a mutable preferences snapshot; true and false both
 * replace the old value.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritabex.persistence.preference.storage.GeneralPreferenceStorageImpl.PreferencesKeys.IS_FETCH_NEEDED

internal fun MutablePreferences.setIsFetchNeeded(value: Boolean) {
    this[IS_FETCH_NEEDED] = value
}
