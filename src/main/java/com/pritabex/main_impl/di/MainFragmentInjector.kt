/*
 * Each access builds a new MainComponent from the application's provider, so the fragment must be
 * attached to an activity whose application implements AppProviderHolder.
 */
package com.pritabex.main_impl.di

import androidx.fragment.app.Fragment
import com.pritabex.core_di.AppProviderHolder

val Fragment.injector: MainComponent get() {
    val appProvider = (requireActivity().application as AppProviderHolder).appProvider
    return MainComponent.create(appProvider)
}
