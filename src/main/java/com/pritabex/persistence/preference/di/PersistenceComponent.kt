/*
 * Application-scoped Dagger component that takes a ContextProvider as its dependency, installs
 * PersistenceModule's bindings and exposes them through PersistenceProvider; create passes the
 * provider to the generated builder before calling build.
 */
package com.pritabex.persistence.preference.di

import com.pritabex.core_di.ApplicationScope
import com.pritabex.core_di.provider.ContextProvider
import com.pritabex.core_di.provider.PersistenceProvider
import dagger.Component

@ApplicationScope
@Component(
    dependencies = [ContextProvider::class],
    modules = [PersistenceModule::class]
)
interface PersistenceComponent :
    PersistenceProvider {

    companion object {

        fun create(contextProvider: ContextProvider): PersistenceComponent {
            return DaggerPersistenceComponent
                .builder()
                .contextProvider(contextProvider)
                .build()
        }

    }

}
