package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritabex.persistence.preference.storage.GeneralPreferenceStorageImpl.PreferencesKeys.IS_FIRST_OPEN

// Marks that the first open has already happened.
internal fun MutablePreferences.setIsFirstOpen() {
    // Stores false: the key holds whether the app is still on its first open.
    this[IS_FIRST_OPEN] = false
}
