/*
 * Builds the application-scoped Dagger graph for networking: it joins NetworkModule and
 * RetrofitServiceModule with persistence and context objects supplied from outside, and exposes
 * the result through NetworkProvider.
 */
package com.pritabex.network.di

import com.pritabex.core_di.ApplicationScope
import com.pritabex.core_di.provider.ContextProvider
import com.pritabex.core_di.provider.NetworkProvider
import com.pritabex.core_di.provider.PersistenceProvider

import dagger.Component

@ApplicationScope
@Component(
    modules = [NetworkModule::class, RetrofitServiceModule::class],
    dependencies = [PersistenceProvider::class, ContextProvider::class]
)
interface NetworkComponent : NetworkProvider {

    companion object {

        /**
         * Both providers are required, because the generated builder's build() fails if either one
         * is not set.
         */
        fun create(
            persistenceProvider: PersistenceProvider,
            contextProvider: ContextProvider,
        ): NetworkComponent {
            return DaggerNetworkComponent
                .builder()
                .persistenceProvider(persistenceProvider)
                .contextProvider(contextProvider)
                .build()
        }
    }
}
