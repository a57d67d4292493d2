/*
 * Dagger component for the insights screen: it takes app-wide bindings from ApplicationProvider
 * and view-model bindings from InsightsModule, and inject fills InsightsFragment's injected
 * fields.
 */
package com.pritabex.insights_impl.di

import com.pritabex.core_di.ApplicationProvider
import com.pritabex.insights_impl.ui.InsightsFragment
import dagger.Component

@Component(dependencies = [ApplicationProvider::class], modules = [InsightsModule::class])
interface InsightsComponent {
    fun inject(fragment: InsightsFragment)

    companion object {
        fun create(applicationProvider: ApplicationProvider): InsightsComponent {
            // DaggerInsightsComponent is the implementation Dagger generates from this interface
            // at build time.
            return DaggerInsightsComponent.builder()
                .applicationProvider(applicationProvider)
                .build()
        }
    }
}
