package com.pritabex.meditation_impl.di

import androidx.fragment.app.Fragment

import com.pritabex.core_di.AppProviderHolder

/**
 * Throws unless the fragment is attached and its application implements AppProviderHolder; builds
 * a new component per access.
 */
val Fragment.injector: MeditationComponent
    get() {
        val provider = (requireActivity().application as AppProviderHolder).appProvider
        return MeditationComponent.create(provider)
    }

// The JVM name keeps it apart from the injector getter, which compiles to getInjector(Fragment).
@JvmName("injectorOf")
fun getInjector(fragment: Fragment): MeditationComponent = fragment.injector
