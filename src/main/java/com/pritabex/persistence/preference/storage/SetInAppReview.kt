/*
 * Writes the string under the IN_APP_REVIEW key, replacing any earlier value in this
 * MutablePreferences.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setInAppReview(value: String) {
    this[GeneralPreferenceStorageImpl.PreferencesKeys.IN_APP_REVIEW] = value
}
