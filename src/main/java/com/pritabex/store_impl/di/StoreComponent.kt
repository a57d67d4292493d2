/*
 * Dagger component that builds the store module's graph on top of the application-wide provider
 * and injects the three subscription fragments.
 */
package com.pritabex.store_impl.di

import com.pritabex.core_di.ApplicationProvider
import com.pritabex.store_impl.ui.subscription.SubscriptionOfferV1Fragment
import com.pritabex.store_impl.ui.subscription.SubscriptionV1Fragment
import com.pritabex.store_impl.ui.subscription.SubscriptionV2Fragment
import dagger.Component

@Component(
    dependencies = [ApplicationProvider::class],
    modules = [
        StoreModule::class
    ]
)
interface StoreComponent {
    fun inject(fragment: SubscriptionV1Fragment)
    fun inject(fragment: SubscriptionV2Fragment)
    fun inject(fragment: SubscriptionOfferV1Fragment)


    companion object {
        fun create(applicationProvider: ApplicationProvider): StoreComponent {
            // DaggerStoreComponent is generated by Dagger from this interface; each call builds a
            // separate component instance.
            return DaggerStoreComponent.builder()
                .applicationProvider(applicationProvider)
                .build()
        }
    }
}
