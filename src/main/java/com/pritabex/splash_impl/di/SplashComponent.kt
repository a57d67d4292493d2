/*
 * Dagger graph for the splash screen, built from the application-wide provider and used to inject
 * the splash fragment.
 */
package com.pritabex.splash_impl.di

import com.pritabex.core_di.ApplicationProvider
import com.pritabex.splash_impl.ui.SplashFragment
import dagger.Component

@Component(
    modules = [SplashModule::class],
    dependencies = [ApplicationProvider::class]
)
interface SplashComponent {

    fun inject(splashFragment: SplashFragment)

    companion object {
        fun create(applicationProvider: ApplicationProvider): SplashComponent {
            // Every call builds a new component.
            return DaggerSplashComponent.builder()
                .applicationProvider(applicationProvider)
                .build()
        }
    }
}
