/*
 * Gives any Fragment a way to reach the home feature's Dagger component.
 */
package com.pritabex.home_impl.di

import androidx.fragment.app.Fragment
import com.pritabex.core_di.AppProviderHolder

/**
 * Builds a new component on each read. It needs an attached activity whose Application implements
 * AppProviderHolder, or the cast throws.
 */
val Fragment.injector: HomeComponent
    get() = HomeComponent.create((requireActivity().application as AppProviderHolder).appProvider)

fun Fragment.getInjector(fragment: Fragment = this): HomeComponent = fragment.injector
