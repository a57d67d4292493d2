/*
 * Writes the given authorization flag into a mutable preferences snapshot, overwriting any earlier
 * value.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setIsAuthorized(isAuthorized: Boolean) {
    this[GeneralPreferenceStorageImpl.PreferencesKeys.IS_AUTHORIZED] = isAuthorized
}
