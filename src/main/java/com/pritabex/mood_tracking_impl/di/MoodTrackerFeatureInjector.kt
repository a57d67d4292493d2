/*
 * Builds a new component from the application's provider each call; needs an attached fragment.
 */
package com.pritabex.mood_tracking_impl.di

import androidx.fragment.app.Fragment
import com.pritabex.core_di.AppProviderHolder

fun Fragment.getInjector(): MoodTrackerComponent =
    MoodTrackerComponent.create(
        (requireActivity().application as AppProviderHolder).appProvider
    )
