/*
 * Marks the home tutorial as completed by always writing true, so repeated calls leave the same
 * stored value.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritabex.persistence.preference.storage.GeneralPreferenceStorageImpl.PreferencesKeys.IS_HOME_TUTORIAL_COMPLETED

internal fun MutablePreferences.setHomeTutorialCompleted() {
    this[IS_HOME_TUTORIAL_COMPLETED] = true
}
