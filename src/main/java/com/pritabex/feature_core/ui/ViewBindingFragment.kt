package com.pritabex.feature_core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pritabex.feature_core.listeners.BackButtonListener
import kotlin.reflect.KClass
import kotlin.reflect.full.staticFunctions
import timber.log.Timber

abstract class ViewBindingFragment<VB : ViewBinding>(
    private val viewBindingClass: KClass<VB>
) : Fragment(), BackButtonListener {

    // The default back handling the screens rely on: leaves this screen through the manager that holds it.
    override fun onBackPressed() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so check isBindingAvailable first.
     */
    private var _binding: VB? = null

    fun isBindingAvailable() = _binding != null

    val binding: VB
        get() = requireNotNull(_binding)

    // Finds the generated static inflate(inflater, parent, attachToParent) of the binding class
    @Suppress("UNCHECKED_CAST")
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB =
        { inflater, viewGroup, _ ->
            val inflate = viewBindingClass.staticFunctions
                .single { it.name == "inflate" && it.parameters.size > 1 }
            inflate.call(inflater, viewGroup, false) as VB
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.tag("onCreateView").d(this::class.java.name)
        // Always inflates with attachToParent false; the fragment manager attaches the root.
        // single throws unless exactly one inflate overload takes several parameters.
        _binding = bindingInflater(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding does not hold the view hierarchy after it is destroyed.
        _binding = null
        Timber.tag("onDestroyView").d(this::class.java.name)
    }
}
