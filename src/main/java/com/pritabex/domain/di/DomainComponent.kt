/*
 * Builds the application-scoped Dagger graph for domain interactors, taking repositories from a
 * RepositoryProvider and binding interactor interfaces through DomainModule.
 */
package com.pritabex.domain.di

import com.pritabex.core_di.ApplicationScope
import com.pritabex.core_di.provider.DomainProvider
import com.pritabex.core_di.provider.RepositoryProvider
import dagger.Component

@ApplicationScope
@Component(
    dependencies = [RepositoryProvider::class],
    modules = [DomainModule::class]
)
interface DomainComponent : DomainProvider {
    companion object {
        /**
         * build() throws if the repository provider is not set, so it is supplied before building.
         */
        fun create(repositoryProvider: RepositoryProvider): DomainComponent =
            DaggerDomainComponent
                .builder()
                .repositoryProvider(repositoryProvider)
                .build()
    }
}
