/*
 * Exposes the two preference storage types from persistence_api for dependent components.
 */
package com.pritabex.core_di.provider

import com.pritabex.persistence_api.AuthPreferenceStorage
import com.pritabex.persistence_api.GeneralPreferenceStorage

interface PersistenceProvider {
    fun provideAuthPreferencesStorage(): AuthPreferenceStorage
    fun provideGeneralPreferencesStorage(): GeneralPreferenceStorage
}
