/*
 * Maps a requested ViewModel class to an injected provider and returns a new instance built by
 * that provider.
 */
package com.pritabex.feature_core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds ViewModels through the providers bound for their class in the feature's component.
 */
class ViewModelFactory @Inject constructor(
    private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact key first, then the first entry whose key is a subtype of modelClass; if neither
        // matches, creation fails.
        val provider = viewModels[modelClass]
            ?: viewModels.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown viewmodel class: $modelClass")
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
