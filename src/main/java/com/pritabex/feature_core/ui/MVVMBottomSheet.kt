/*
 * Bottom sheet that pairs a view binding with a ViewModel taken from an injected factory.
 * Dependencies are injected in onAttach before onCreate builds the ViewModel, so viewModelFactory
 * is set when initViewModel reads it, and viewModel cannot be used before onCreate. onStart
 * adjusts the dialog window each time the sheet starts.
 */
package com.pritabex.feature_core.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.pritabex.feature_core.extensions.isEdgeToEdgeEnabled
import com.pritabex.feature_core.extensions.transparentStatusBar
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class MVVMBottomSheet<VM : ViewModel, VB : ViewBinding> constructor(
    private val viewModelClass: KClass<VM>,
    viewBindingClass: KClass<VB>
) : ViewBindingBottomSheet<VB>(viewBindingClass) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected lateinit var viewModel: VM

    override fun onStart() {
        super.onStart()
        // The window is reached through the dialog, so nothing changes when there is no dialog.
        dialog?.window?.also {
            if (requireContext().isEdgeToEdgeEnabled()) {
                // do not allow to pad bottom sheet:
                it.findViewById<View>(com.google.android.material.R.id.container).fitsSystemWindows =
                    false
            }
            it.transparentStatusBar(context = requireActivity())
        }
    }

    /**
     * Step 1. Call dagger injections
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    /**
     * Step 2. Create/Get ViewModel
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        // Scoped to this sheet, so the instance survives configuration changes and is cleared with
        // the sheet.
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass.java)
    }

    protected abstract fun injectDependencies()
}
