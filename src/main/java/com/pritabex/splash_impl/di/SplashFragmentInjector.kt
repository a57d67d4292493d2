/*
 * Builds a new splash component on each access. It needs an attached activity whose application
 * implements AppProviderHolder.
 */
package com.pritabex.splash_impl.di

import androidx.fragment.app.Fragment
import com.pritabex.core_di.AppProviderHolder

val Fragment.injector: SplashComponent
    get() = SplashComponent.create(
        (requireActivity().application as AppProviderHolder).appProvider
    )
