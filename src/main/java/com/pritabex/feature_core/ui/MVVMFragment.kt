/*
 * Fragment base that injects dependencies in onAttach, then in onCreate gets its ViewModel scoped
 * to the parent fragment or to itself. It first tries InjectingSavedStateViewModelFactory, for
 * ViewModels that take a SavedStateHandle, and on any RuntimeException falls back to the injected
 * ViewModelProvider.Factory on the same owner. Back presses go to the nearest ancestor fragment
 * implementing NavigationManager, or else to the activity.
 */
package com.pritabex.feature_core.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.pritabex.feature_core.listeners.NavigationManager
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class MVVMFragment<VM: ViewModel, VB: ViewBinding> constructor(
    private val viewModelClass: KClass<VM>, viewBindingClass: KClass<VB>
): ViewBindingFragment<VB>(viewBindingClass) {

    /**
     * Make this true to get ViewModel from parent Fragment
     */
    protected open val isParentViewModel: Boolean = false

    @Inject
    lateinit var abstractViewModelFactory: InjectingSavedStateViewModelFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: VM
        protected set

    /**
     * Step 1: Do dagger injection in onAttach()
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    /**
     * Step 2: Create view model in onCreate()
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        // requireParentFragment throws when isParentViewModel is true but this fragment has no
        // parent.
        val owner = if (isParentViewModel) requireParentFragment() else this
        viewModel = try {
            abstractViewModelFactory.create(viewModelClass, owner)
        } catch (e: RuntimeException) {
            // Both paths use the same owner and class, so an instance already stored there is
            // returned rather than rebuilt.
            ViewModelProvider(owner, viewModelFactory).get(viewModelClass.java)
        }
    }

    override fun onBackPressed() {
        // Walk up the parent fragments; if none implements the listener, fall back to the activity
        var targetFragment: Fragment = this
        var navigationManager: NavigationManager? = null
        // Only ancestors are checked, so this fragment itself is never taken as the
        // NavigationManager; once the top fragment is reached, the activity is used if it
        // implements the interface.
        while (true) {
            if (targetFragment.parentFragment == null) {
                navigationManager = activity as? NavigationManager
                break
            }
            targetFragment = targetFragment.requireParentFragment()
            if (targetFragment is NavigationManager) {
                navigationManager = targetFragment
                break
            }
        }
        if (navigationManager != null) {
            navigationManager.popBackStack()
        } else {
            throw IllegalStateException(
                "Not targetFragment, neither parentFragment (or activity) implements listener " +
                        "NavigationManager"
            )
        }
    }

    protected abstract fun injectDependencies()
}
