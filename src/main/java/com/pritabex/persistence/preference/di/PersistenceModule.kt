/*
 * Maps the persistence_api storage interfaces to their implementations in this module, so
 * injecting AuthPreferenceStorage or GeneralPreferenceStorage yields these classes.
 */
package com.pritabex.persistence.preference.di

import com.pritabex.core_di.ApplicationScope
import com.pritabex.persistence.preference.storage.AuthPreferenceStorageImpl
import com.pritabex.persistence.preference.storage.GeneralPreferenceStorageImpl
import com.pritabex.persistence_api.AuthPreferenceStorage
import com.pritabex.persistence_api.GeneralPreferenceStorage
import dagger.Binds
import dagger.Module

@Module
interface PersistenceModule {

    /**
     * Matching the component's ApplicationScope gives one instance per component, so every
     * consumer shares it.
     */
    @ApplicationScope
    @Binds
    fun provideAuthPreferencesStorage(storage: AuthPreferenceStorageImpl): AuthPreferenceStorage

    @ApplicationScope
    @Binds
    fun provideGeneralPreferencesStorage(storage: GeneralPreferenceStorageImpl): GeneralPreferenceStorage


}
