package com.pritabex.fitness_impl.di

import androidx.fragment.app.Fragment
import com.pritabex.core_di.AppProviderHolder

/**
 * Convenience property to access the injector from a Fragment.
 */
val Fragment.injector: FitnessComponent
    get() {
        // Throws when the fragment is detached or the Application is not an AppProviderHolder.
        // Each access builds a new component.
        val appProvider = (requireActivity().application as AppProviderHolder).getAppProvider()
        return FitnessComponent.create(appProvider)
    }
