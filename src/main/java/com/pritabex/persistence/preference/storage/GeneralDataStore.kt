package com.pritabex.persistence.preference.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.pritabex.persistence.preference.PreferenceConstants.PREFERENCES_GENERAL

/**
 * The one DataStore of the general preferences; the delegate keeps a single instance per process.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = PREFERENCES_GENERAL)
