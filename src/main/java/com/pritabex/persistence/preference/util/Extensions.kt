/*
 * Replaces an IOException raised by a preferences flow with one empty Preferences value, so
 * collectors keep running; any other error is rethrown.
 */
package com.pritabex.persistence.preference.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun Flow<Preferences>.catchIOException(): Flow<Preferences> = catch { e ->
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
