/*
 * Declares the application-scoped Dagger component whose bindings come from five provider
 * interfaces passed in as dependencies, and which exposes every method of ApplicationProvider. The
 * three inject methods fill the @Inject fields of the application, the main activity and the
 * notification service extension from this graph. Create wires the five dependency instances into
 * the builder, so all five lower components must exist before it is called.
 */
package com.pritabex.wellness.di.component

import com.pritabex.core_di.ApplicationProvider
import com.pritabex.core_di.ApplicationScope
import com.pritabex.core_di.provider.ContextProvider
import com.pritabex.core_di.provider.DomainProvider
import com.pritabex.core_di.provider.NetworkProvider
import com.pritabex.core_di.provider.PersistenceProvider
import com.pritabex.core_di.provider.RepositoryProvider
import com.pritabex.wellness.MainActivity
import com.pritabex.wellness.NotificationServiceExtension
import com.pritabex.wellness.PritaBexApplication
import dagger.Component

/**
 * The application graph: everything the five lower components provide, plus the feature APIs.
 */
@ApplicationScope
@Component(
    dependencies = [
        ContextProvider::class,
        NetworkProvider::class,
        PersistenceProvider::class,
        RepositoryProvider::class,
        DomainProvider::class
    ]
)
interface ApplicationComponent : ApplicationProvider {

    fun inject(application: PritaBexApplication)

    fun inject(activity: MainActivity)

    fun inject(notificationServiceExtension: NotificationServiceExtension)

    companion object {

        fun create(
            contextProvider: ContextProvider,
            networkProvider: NetworkProvider,
            persistenceProvider: PersistenceProvider,
            repositoryProvider: RepositoryProvider,
            domainProvider: DomainProvider
        ): ApplicationComponent {
            // Dagger's builder setters reject null and build throws if a dependency was left
            // unset, so each of the five arguments must be a real instance.
            return DaggerApplicationComponent
                .builder()
                .contextProvider(contextProvider)
                .networkProvider(networkProvider)
                .persistenceProvider(persistenceProvider)
                .repositoryProvider(repositoryProvider)
                .domainProvider(domainProvider)
                .build()
        }
    }
}
