/*
 * Dagger component that injects ProfileFragment from ProfileModule bindings plus objects exposed
 * by ApplicationProvider; create builds a new component on every call.
 */
package com.pritabex.profile_impl.di

import com.pritabex.core_di.ApplicationProvider
import com.pritabex.profile_impl.ui.ProfileFragment
import dagger.Component

@Component(
    modules = [
        ProfileModule::class
    ],
    dependencies = [ApplicationProvider::class]
)
interface ProfileComponent {
    fun inject(fragment: ProfileFragment)

    companion object {
        fun create(applicationProvider: ApplicationProvider): ProfileComponent = DaggerProfileComponent.builder()
            .applicationProvider(applicationProvider)
            .build()
    }
}
