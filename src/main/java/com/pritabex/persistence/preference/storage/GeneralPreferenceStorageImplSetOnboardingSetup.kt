/*
 * Saves the given onboarding setup string under its key, overwriting any previous setup value in
 * the snapshot.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritabex.persistence.preference.storage.GeneralPreferenceStorageImpl.PreferencesKeys.RC_ONBOARDING_SETUP

internal fun MutablePreferences.setOnboardingSetup(value: String) {
    this[RC_ONBOARDING_SETUP] = value
}
