package com.pritabex.reflection_impl.di

import androidx.fragment.app.Fragment

import com.pritabex.core_di.AppProviderHolder

val Fragment.injector: ReflectionComponent
    get() {
        // Throws if the fragment is not attached or the application class does not implement
        // AppProviderHolder.
        val application = requireActivity().application as AppProviderHolder
        return ReflectionComponent.create(application.appProvider)
    }

// The JVM names keep these apart from the injector getter, which compiles to getInjector(Fragment).
@JvmName("injectorOf")
fun getInjector(fragment: Fragment): ReflectionComponent = fragment.injector

@JvmName("injectorOfReceiver")
fun Fragment.getInjector(): ReflectionComponent = injector
