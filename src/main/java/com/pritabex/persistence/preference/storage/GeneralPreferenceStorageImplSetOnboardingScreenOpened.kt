/*
 * Stores the given integer under the onboarding screen opened key; any Int value, including zero
 * or negatives, is written unchanged.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritabex.persistence.preference.storage.GeneralPreferenceStorageImpl.PreferencesKeys.ONBOARDING_SCREEN_OPENED

internal fun MutablePreferences.setOnboardingScreenOpened(value: Int) {
    this[ONBOARDING_SCREEN_OPENED] = value
}
