/*
 * Dagger component that injects MainFragment, taking outside bindings from an ApplicationProvider
 * and its own from MainModule.
 */
package com.pritabex.main_impl.di

import com.pritabex.core_di.ApplicationProvider
import com.pritabex.main_impl.ui.view.MainFragment
import dagger.Component

@Component(
    modules = [MainModule::class],
    dependencies = [ApplicationProvider::class]
)
interface MainComponent {

    fun inject(mainFragment: MainFragment)

    companion object {
        // Builds a new component on every call; nothing here caches it.
        fun create(applicationProvider: ApplicationProvider): MainComponent {
            return DaggerMainComponent.builder()
                .applicationProvider(applicationProvider)
                .build()
        }
    }
}
