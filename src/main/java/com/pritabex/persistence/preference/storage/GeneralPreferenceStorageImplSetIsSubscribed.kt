/*
 * Writes the given subscription flag to a mutable preferences snapshot, replacing whatever value
 * the key held before.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritabex.persistence.preference.storage.GeneralPreferenceStorageImpl.PreferencesKeys

internal fun MutablePreferences.setIsSubscribed(isSubscribed: Boolean) {
    this[PreferencesKeys.IS_SUBSCRIBED] = isSubscribed
}
