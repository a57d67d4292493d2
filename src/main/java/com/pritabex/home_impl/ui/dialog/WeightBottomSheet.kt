/*
 * Shows a bottom sheet dialog that hosts a weight picker fragment, supplied by the fitness feature
 * API, above a done button. Tapping done asks the picker to post its value. The picker's listener
 * callbacks switch the button between a progress spinner and its label, and dismiss the sheet once
 * the post succeeds. Every dismissal, whatever triggers it, posts a fragment result to the parent
 * fragment manager.
 */
package com.pritabex.home_impl.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritabex.core_ui.util.extensions.setTransparentBackground
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.ui.MVVMBottomSheet
import com.pritabex.fitness.FitnessFeatureApi
import com.pritabex.fitness.getValuePicker
import com.pritabex.fitness.listeners.ValuePickerListener
import com.pritabex.home_impl.R
import com.pritabex.home_impl.databinding.FragmentWeightBinding
import com.pritabex.home_impl.di.getInjector
import javax.inject.Inject

class WeightBottomSheet :
    MVVMBottomSheet<WeightViewModel, FragmentWeightBinding>(
        WeightViewModel::class,
        FragmentWeightBinding::class
    ) {
    override fun injectDependencies() = getInjector().inject(this)

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    @Inject
    lateinit var fitnessFeatureApi: FitnessFeatureApi
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(), theme
        )
        // The behavior is taken from the dialog created here, but nothing else in this class reads
        // it.
        bottomSheetBehavior = dialog.behavior
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker is added only on first creation, because after recreation the child fragment
        // manager restores it, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            // commitNow is synchronous, so the picker is already attached when setListeners looks
            // it up below.
            childFragmentManager.beginTransaction()
                .replace(
                    binding.pickerContainer.id,
                    fitnessFeatureApi.getWeightPickerFragment()
                )
                .commitNow()
        }
        // viewSetup must run before setListeners, because it binds the progress button that the
        // listener callbacks drive.
        viewSetup()
        setListeners()
        subToLiveData()
    }

    /**
     * This also runs after the dismiss() in onPostSuccess, so the parent gets the result with
     * value 0 on every close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Report the closing of this sheet to the parent fragment
        parentFragmentManager.setFragmentResult(
            "22822",
            Bundle().apply { putInt("22922", 0) }
        )
        super.onDismiss(dialog)
    }

    private fun subToLiveData() {
    }

    private fun setListeners() {
        binding.btnDone.setOnClickListener {
            childFragmentManager.getValuePicker()?.postValue()
        }
        // When getValuePicker returns null, no listener is registered and the button never shows
        // progress.
        childFragmentManager.getValuePicker()?.setListener(object : ValuePickerListener {
            override fun onPostFailure() {
                super.onPostFailure()
                binding.btnDone.apply {
                    hideProgress(getString(R.string.continue_))
                }
            }

            override fun onValuePosting() {
                binding.btnDone.apply {
                    showProgress {
                        progressColor = Color.WHITE
                        // The text is cleared so that only the white spinner shows, and both
                        // hideProgress calls restore the continue_ label.
                        buttonText = ""
                    }
                }
            }

            override fun onPostSuccess() {
                binding.btnDone.apply {
                    hideProgress(getString(R.string.continue_))
                }
                dismiss()
            }
        })
    }

    private fun viewSetup() {
        binding.bottom.apply {
            layoutParams = layoutParams.apply {
                // The bottom view's height is set to the bottom navigation height.
                height = requireContext().getBottomNavigationHeight()
            }
        }
        setTransparentBackground()
        viewLifecycleOwner.bindProgressButton(binding.btnDone)
    }


    companion object {
        fun newInstance(): WeightBottomSheet {
            return WeightBottomSheet()
        }
    }
}
