/*
 * Shows a bottom sheet with three fixed text options in a multi-select list and a done button that
 * calls SosViewModel.sendProgress. The view model's loadingProgress switches the button between
 * disabled with a spinner and enabled with its label, and sosResult closes the sheet. Every
 * dismissal posts a fragment result to the parent fragment manager. onViewCreated runs view setup
 * first, then the click listener, then the observers.
 */
package com.pritabex.home_impl.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.select.getSelectExtension
import com.pritabex.core_ui.util.MultiSelectListener
import com.pritabex.core_ui.util.extensions.setTransparentBackground
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.ui.MVVMBottomSheet
import com.pritabex.home_impl.R
import com.pritabex.home_impl.databinding.FragmentSosDialogBinding
import com.pritabex.home_impl.di.getInjector
import com.pritabex.home_impl.ui.adapter.general.SosOptionItem

class SosBottomSheetDialog : MVVMBottomSheet<SosViewModel, FragmentSosDialogBinding>(
    SosViewModel::class,
    FragmentSosDialogBinding::class
) {

    /**
     * Assigned in onCreateDialog from the BottomSheetDialog created there, so reading it before
     * that call throws.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Holds one SosOptionItem per option string; setData replaces its items through a diff.
     */
    private val optionAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    override fun injectDependencies() = getInjector().inject(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).also {
            // The behavior is read from the dialog as soon as the dialog is built, before any view
            // exists.
            bottomSheetBehavior = it.behavior
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    /**
     * Runs however the sheet closes, whether by dismiss() after sosResult or by the user, so the
     * parent gets the same key and a value of 0 in every case.
     */
    override fun onDismiss(dialog: DialogInterface) {
        parentFragmentManager.setFragmentResult(
            "2281",
            bundleOf("2291" to 0)
        )
        super.onDismiss(dialog)
    }

    private fun setListeners() {
        binding.btnDone.setOnClickListener {
            viewModel.sendProgress()
        }
    }

    private fun viewSetup() {
        // Sets the bottom view's height to the bottom navigation height.
        binding.bottom.updateLayoutParams<ViewGroup.LayoutParams> {
            height = requireContext().getBottomNavigationHeight()
        }

        setTransparentBackground()
        bindProgressButton(binding.btnDone)
        viewLifecycleOwner.bindProgressButton(binding.btnDone)

        binding.rvActivities.apply {
            adapter = optionAdapter.apply {
                // With multiSelect on, tapping an option toggles it without clearing the others.
                getSelectExtension().apply {
                    isSelectable = true
                    multiSelect = true
                }
                addEventHook(MultiSelectListener { _, _ ->

                })
            }
        }

        // The option texts are fixed here; they do not come from the view model.
        setData(listOf(
            "I feel anxious or depressed",
            "I need to get focused",
            "I need to reduce hunger"
        ))
    }

    private fun subToLiveData() {
        // The emitted Unit carries no data, and any emission closes the sheet.
        viewModel.sosResult.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.loadingProgress.observe(viewLifecycleOwner) {
            setSendingProgress(it)
        }
    }

    /**
     * true disables the button and shows a white spinner with empty text, which blocks repeat taps
     * while sending; false re-enables it and restores the R.string.done label.
     */
    private fun setSendingProgress(isLoading: Boolean) {
        if (isLoading) {
            binding.btnDone.apply {
                isEnabled = false
                showProgress {
                    buttonText = ""
                    progressColor = Color.WHITE
                }
            }
        } else {
            binding.btnDone.apply {
                isEnabled = true
                hideProgress(R.string.done)
            }
        }
    }

    /**
     * FastAdapterDiffUtil compares the new SosOptionItem list with the current items and applies
     * only the changes to itemAdapter.
     */
    private fun setData(data: List<String>) =
        FastAdapterDiffUtil
            .set(
                optionAdapter.itemAdapter,
                data.map {
                    SosOptionItem(
                        it
                    )
                }
            )

    companion object {
        fun newInstance(): SosBottomSheetDialog = SosBottomSheetDialog()
    }

}
