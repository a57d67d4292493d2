/*
 * Dialog fragment that pairs a view binding with a ViewModel; injectDependencies runs in onAttach,
 * so viewModelFactory is set before onCreate asks ViewModelProvider for the ViewModel with this
 * dialog as owner.
 */
package com.pritabex.feature_core.ui

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class MVVMDialogFragment<VM: ViewModel, VB: ViewBinding> constructor(
    private val viewModelClass: KClass<VM>,
    viewBindingClass: KClass<VB>
): ViewBindingDialog<VB>(viewBindingClass) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected lateinit var viewModel: VM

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
        // Returns the existing instance for this class if the dialog's store already holds one,
        // for example after recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass.java)
    }

    protected abstract fun injectDependencies()
}
