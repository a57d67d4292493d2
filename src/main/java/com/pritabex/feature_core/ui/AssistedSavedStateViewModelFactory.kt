/*
 * Builds one ViewModel type from a SavedStateHandle; InjectingSavedStateViewModelFactory looks
 * these up by ViewModel class.
 */
package com.pritabex.feature_core.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface AssistedSavedStateViewModelFactory<T : ViewModel> {
    fun create(savedStateHandle: SavedStateHandle): T
}
