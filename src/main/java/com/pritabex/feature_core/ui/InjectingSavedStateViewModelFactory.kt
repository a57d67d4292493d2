/*
 * Creates ViewModels whose constructors need a SavedStateHandle, using assisted factories from the
 * injection graph keyed by ViewModel class. create wraps a one-off
 * AbstractSavedStateViewModelFactory around the owner, which supplies the handle, and
 * ViewModelProvider calls it only when the owner's store holds no instance yet. Every failure
 * reaches the caller as a RuntimeException, which MVVMFragment relies on to fall back to its plain
 * factory.
 */
package com.pritabex.feature_core.ui

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

@Reusable
class InjectingSavedStateViewModelFactory @Inject constructor(
    private val assistedFactoryProviders: MutableMap<Class<out ViewModel>, Provider<AssistedSavedStateViewModelFactory<out ViewModel>>>
) {
    fun <VM : ViewModel, Owner> create(
        viewModelClass: KClass<out VM>,
        owner: Owner,
        defaultArgs: Bundle? = null
    ): VM where Owner : SavedStateRegistryOwner, Owner : ViewModelStoreOwner {
        val factory = object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Lookup is by the exact class asked for; a subclass without its own entry is not
                // found.
                val provider = assistedFactoryProviders[modelClass]
                if (provider != null) {
                    val factory = provider.get()
                    if (factory != null) {
                        try {
                            @Suppress("UNCHECKED_CAST")
                            return factory.create(handle) as T
                        } catch (e: Exception) {
                            throw RuntimeException(e)
                        }
                    }
                }
                // Reached when no provider is registered or it yields null;
                // IllegalArgumentException is itself a RuntimeException.
                throw IllegalArgumentException("Unknown viewmodel class: $modelClass")
            }
        }
        return try {
            ViewModelProvider(owner, factory).get(viewModelClass.java)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
