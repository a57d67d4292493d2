package com.pritabex.fitness_impl.di

import androidx.fragment.app.Fragment
import com.pritabex.core_di.AppProviderHolder

/**
 * Convenience property to access the injector from a Fragment.
 */
internal val Fragment.injector: FitnessComponent
    get() {
        // Throws when the fragment is detached or the Application is not an AppProviderHolder.
        // Each access builds a new component.
        val appProvider = (requireActivity().application as AppProviderHolder).appProvider
        return FitnessComponent.create(appProvider)
    }

/**
 * The injector of the given fragment, this one by default.
 */
internal fun Fragment.getInjector(fragment: Fragment = this): FitnessComponent = fragment.injector
