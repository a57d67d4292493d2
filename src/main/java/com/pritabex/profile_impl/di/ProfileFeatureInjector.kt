/*
 * Builds a new ProfileComponent on each read from the host Application, which must implement
 * AppProviderHolder or the cast throws.
 */
package com.pritabex.profile_impl.di

import androidx.fragment.app.Fragment
import com.pritabex.core_di.AppProviderHolder

val Fragment.injector: ProfileComponent
    get() {
        val app = requireActivity().application as AppProviderHolder
        return ProfileComponent.create(app.appProvider)
    }
