/*
 * Builds a new store component per call; the application must implement AppProviderHolder or the
 * cast throws.
 */
package com.pritabex.store_impl.di

import androidx.fragment.app.Fragment
import com.pritabex.core_di.AppProviderHolder

fun Fragment.getInjector(): StoreComponent {
    return (requireActivity().application as AppProviderHolder).appProvider
        .let { StoreComponent.create(it) }
}
