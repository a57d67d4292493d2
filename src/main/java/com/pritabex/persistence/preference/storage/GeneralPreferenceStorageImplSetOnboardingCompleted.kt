/*
 * Marks onboarding as completed by writing true, the same flag that isOnboardingCompleted reads
 * back as a flow.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritabex.persistence.preference.storage.GeneralPreferenceStorageImpl.PreferencesKeys.IS_ONBOARDING_COMPLETED

internal fun MutablePreferences.setOnboardingCompleted() {
    this[IS_ONBOARDING_COMPLETED] = true
}
