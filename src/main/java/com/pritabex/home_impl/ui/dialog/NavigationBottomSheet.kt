/*
 * Shows a bottom sheet with three navigation buttons that cannot be dragged. Each button sends a
 * fragment result through the parent fragment manager and then dismisses the sheet. The result
 * uses the NAVIGATION_RESULT key and carries an Int code (1, 2 or 3) stored under that same key. A
 * tap on the root view dismisses the sheet without sending any result. A listener on the parent
 * fragment manager must therefore register for NAVIGATION_RESULT and read the Int from the bundle
 * with that key.
 */
package com.pritabex.home_impl.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R
import com.pritabex.core_ui.util.extensions.setTransparentBackground
import com.pritabex.feature_core.extensions.isEdgeToEdgeEnabled
import com.pritabex.feature_core.extensions.transparentStatusBar
import com.pritabex.feature_core.ui.ViewBindingBottomSheet
import com.pritabex.home_impl.databinding.FragmentNavigationBinding

class NavigationBottomSheet :
    ViewBindingBottomSheet<FragmentNavigationBinding>(FragmentNavigationBinding::class) {

    // region override
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).apply {
                // With dragging turned off, swiping down does not close the sheet.
                behavior.isDraggable = false
            }
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            if (requireContext().isEdgeToEdgeEnabled()) {
                // R here is Material's R, so this is the sheet's container view. When edge-to-edge
                // is on, turning off fitsSystemWindows lets the content draw under the system
                // bars.
                findViewById<View>(R.id.container).fitsSystemWindows = false
            }
            transparentStatusBar(context = requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground()

        binding.fabMoodTracker.setOnClickListener {
            parentFragmentManager.setFragmentResult(
                NAVIGATION_RESULT,
                resultBundle(NAVIGATION_RESULT_MOOD)
            )
            dismiss()
        }
        binding.fabWeight.setOnClickListener {
            parentFragmentManager.setFragmentResult(
                NAVIGATION_RESULT,
                resultBundle(NAVIGATION_RESULT_WEIGHT)
            )
            dismiss()
        }
        binding.fabOverall.setOnClickListener {
            parentFragmentManager.setFragmentResult(
                NAVIGATION_RESULT,
                resultBundle(NAVIGATION_RESULT_OVERALL)
            )
            dismiss()
        }

        // This path sends no result, so the parent listener is not called.
        binding.root.setOnClickListener { dismiss() }
    }
    // endregion

    // region companion object
    companion object {
        /**
         * This string is both the fragment result request key and the key of the Int inside the
         * bundle.
         */
        const val NAVIGATION_RESULT = "navigation_result"
        const val NAVIGATION_RESULT_MOOD = 1
        const val NAVIGATION_RESULT_WEIGHT = 2
        const val NAVIGATION_RESULT_OVERALL = 3

        fun newInstance(): NavigationBottomSheet {
            return NavigationBottomSheet()
        }

        /**
         * For example, resultBundle(2) returns a bundle that maps "navigation_result" to 2, the
         * weight choice.
         */
        fun resultBundle(result: Int) = Bundle().apply {
            putInt(NAVIGATION_RESULT, result)
        }
    }
    // endregion
}
