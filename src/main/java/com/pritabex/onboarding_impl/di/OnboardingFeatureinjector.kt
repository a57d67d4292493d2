/*
 * Creates an onboarding component for a fragment that must be attached to an activity whose
 * application implements AppProviderHolder.
 */
package com.pritabex.onboarding_impl.di

import androidx.fragment.app.Fragment

import com.pritabex.core_di.AppProviderHolder

fun Fragment.getInjector(): OnboardingComponent {
    val app = requireActivity().application

    val appProvider = (app as AppProviderHolder).appProvider
    return OnboardingComponent.create(appProvider)
}
