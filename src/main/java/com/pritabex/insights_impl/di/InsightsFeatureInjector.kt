package com.pritabex.insights_impl.di

import androidx.fragment.app.Fragment
import com.pritabex.core_di.AppProviderHolder

/**
 * Creates a new component on each access. Throws unless attached and the application implements
 * AppProviderHolder.
 */
val Fragment.injector: InsightsComponent
    get() = InsightsComponent.create(
        (requireActivity().application as AppProviderHolder).appProvider
    )
