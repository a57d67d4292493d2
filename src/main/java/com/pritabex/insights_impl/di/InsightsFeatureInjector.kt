/*
 * Builds a new InsightsComponent on each call, from the provider held by the fragment's
 * Application, which must implement AppProviderHolder.
 */
package com.pritabex.insights_impl.di

import androidx.fragment.app.Fragment
import com.pritabex.core_di.AppProviderHolder

fun getInjector(fragment: Fragment): InsightsComponent =
    InsightsComponent.create(
        (fragment.requireActivity().application as AppProviderHolder).appProvider
    )
