/*
 * Builds the application-scoped repository graph from the RepositoryModule bindings and exposes it
 * through RepositoryProvider. Network and persistence objects come from the two provider
 * dependencies, which create wires in.
 */
package com.pritabex.repository.di

import com.pritabex.core_di.ApplicationScope
import com.pritabex.core_di.provider.NetworkProvider
import com.pritabex.core_di.provider.PersistenceProvider
import com.pritabex.core_di.provider.RepositoryProvider
import dagger.Component

@ApplicationScope
@Component(
    modules = [
        RepositoryModule::class,
    ],
    dependencies = [
        NetworkProvider::class,
        PersistenceProvider::class
    ]
)
interface RepositoryComponent : RepositoryProvider {

    companion object {

        fun create(
            networkProvider: NetworkProvider,
            persistenceProvider: PersistenceProvider
        ): RepositoryComponent {

            // Dagger's generated builder throws on build if either declared dependency was not
            // set, so both setters are required.
            return DaggerRepositoryComponent.builder()
                .networkProvider(networkProvider)
                .persistenceProvider(persistenceProvider)
                .build()
        }
    }
}
