/*
 * Maps a stream of preference snapshots to the onboarding completed flag, emitting false for any
 * snapshot where the key was never written.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import com.pritabex.persistence.preference.storage.GeneralPreferenceStorageImpl.PreferencesKeys.IS_ONBOARDING_COMPLETED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Preferences>.isOnboardingCompleted(): Flow<Boolean> = map { it[IS_ONBOARDING_COMPLETED] ?: false }
