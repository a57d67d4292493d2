/*
 * Shows a bottom sheet with two selectable lists of body tracker options and saves the choices
 * through its view model. The overall list allows one choice and the pain list allows several,
 * laid out in centred flexbox rows. The dialog starts collapsed with zero peek height. When
 * overall options arrive from bodyTrackerData, the sheet rises to a half-expanded height measured
 * from the layout, and picking an overall option then expands it fully. The Done button sends both
 * lists to saveGroups, and postResult drives the button's progress state and dismisses the sheet
 * on success.
 */
package com.pritabex.home_impl.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.select.getSelectExtension
import com.pritabex.core_ui.util.MultiSelectListener
import com.pritabex.core_ui.util.SingleSelectListener
import com.pritabex.core_ui.util.extensions.awaitGlobalListener
import com.pritabex.core_ui.util.extensions.hideDefaultProgress
import com.pritabex.core_ui.util.extensions.setTransparentBackground
import com.pritabex.core_ui.util.extensions.showDefaultProgress
import com.pritabex.entity.BodyTrackerData
import com.pritabex.entity.BodyTrackerItem
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.getMaxBottomSheetHeight
import com.pritabex.feature_core.ui.MVVMBottomSheet
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.home_impl.R
import com.pritabex.home_impl.databinding.FragmentOverallBinding
import com.pritabex.home_impl.di.getInjector
import com.pritabex.home_impl.ui.adapter.general.FlexStringItem
import com.pritabex.home_impl.ui.adapter.general.StringItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OverallBottomSheet :
    MVVMBottomSheet<OverallViewModel, FragmentOverallBinding>(OverallViewModel::class, FragmentOverallBinding::class) {
    private val overallAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val painAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    /**
     * Set in onCreateDialog; every method that reads it assumes the dialog was created before the
     * view callbacks run.
     */
    private lateinit var _behavior: BottomSheetBehavior<FrameLayout>

    override fun injectDependencies() = getInjector(this).inject(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bs = BottomSheetDialog(requireContext(), theme)

        _behavior = bs.behavior
        // With zero peek height and the collapsed state, the sheet stays out of sight until
        // setHalfExpandedState raises it after data loads.
        _behavior.peekHeight = 0
        _behavior.state = STATE_COLLAPSED

        return bs
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The bundle is empty, so the parent learns only that the sheet closed, not what was
        // chosen.
        parentFragmentManager.setFragmentResult(OVERALL_RESULT_KEY, Bundle())
        super.onDismiss(dialog)
    }

    private fun setListeners() {
        binding.btnDone.setOnClickListener { saveData() }
    }

    private fun viewSetup() {
        binding.bottom.updateLayoutParams<ViewGroup.LayoutParams> { height = getBottomNavigationHeight(requireContext()) }
        setTransparentBackground()

        viewLifecycleOwner.bindProgressButton(binding.btnDone)
        binding.mcvCard.updateLayoutParams<ViewGroup.LayoutParams> { height = requireActivity().getMaxBottomSheetHeight() }

        binding.rvPain.apply {
            painAdapter.getSelectExtension().apply {
                isSelectable = true
                multiSelect = true
            }
            // The callback ignores its arguments; pain selections are read only from the adapter
            // in saveData.
            painAdapter.addEventHook(MultiSelectListener { _, _ -> })
            adapter = painAdapter
        }

        binding.rvOverall.apply {
            overallAdapter.getSelectExtension().apply {
                isSelectable = true
                multiSelect = false
            }
            // Only a selection made while half-expanded triggers a full expansion; in any other
            // state the sheet stays where it is.
            overallAdapter.addEventHook(SingleSelectListener { _, _ ->
                if (_behavior.state == STATE_HALF_EXPANDED) setExpandedState()
            })
            adapter = overallAdapter
        }

        binding.rvPain.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
    }

    private fun saveData() {
        // The casts hold because setOverallOptions fills this adapter only with StringItem and
        // setPainOptions fills the other only with FlexStringItem; any other item type would throw
        // ClassCastException.
        val overall = overallAdapter.adapterItems.map { BodyTrackerItem((it as StringItem).model, it.isSelected) }
        val pain = painAdapter.adapterItems.map { BodyTrackerItem((it as FlexStringItem).model, it.isSelected) }

        viewModel.saveGroups(overall, pain)
    }

    private fun subToLiveData() {
        viewModel.bodyTrackerData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> setBodyTrackerData(it.data)
                else -> {}
            }
        }

        viewModel.postResult.observe(viewLifecycleOwner) {
            // Error restores the button label, and Success dismisses, which in turn posts the
            // fragment result from onDismiss.
            when (it) {
                is Result.Error -> binding.btnDone.hideDefaultProgress(getString(R.string.continue_))
                Result.InProgress -> binding.btnDone.showDefaultProgress()
                is Result.Success -> dismiss()
                else -> {}
            }
        }
    }

    private fun setBodyTrackerData(bodyTrackerData: BodyTrackerData) {
        setOverallOptions(bodyTrackerData.bodyState)
        setPainOptions(bodyTrackerData.musclePain)
    }

    private fun setOverallOptions(data: List<BodyTrackerItem>) {
        // Items are diffed against the current list, and each one's selection is restored from the
        // model's isSelected flag.
        FastAdapterDiffUtil.set(overallAdapter.itemAdapter, data.map {
            StringItem(it.name).apply {
                isSelected = it.isSelected
            }
        })

        // Only a load that finds the sheet still collapsed raises it, so later data updates leave
        // the sheet's position alone.
        if (_behavior.state == STATE_COLLAPSED) setHalfExpandedState()
    }

    private fun setExpandedState() {
        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed during
        // the delay.
        viewLifecycleOwner.lifecycleScope.launch {
            _behavior.state = STATE_EXPANDED
            // Peek height equal to the maximum sheet height makes collapsing land at the full
            // height.
            _behavior.peekHeight = requireActivity().getMaxBottomSheetHeight()
            delay(300)
            _behavior.disableHalfExpandedState()
            // Scrolls by the content's full height over 1000 ms, which brings the bottom of the
            // scroll view into view.
            binding.svRoot.smoothScrollTo(0, binding.svRoot.getChildAt(0).height, 1000)
        }
    }

    private fun setHalfExpandedState() {
        // Waiting on rvOverall's global layout listener ensures textView1.top has been measured
        // before the ratio is computed.
        lifecycle.coroutineScope.launch {
            binding.rvOverall.awaitGlobalListener()
            val decorView = requireActivity().findViewById<View>(android.R.id.content)
            val height = decorView.height

            // Share of the screen needed to show everything above textView1 plus the navigation bar
            val ratio = ((binding.textView1.top + getBottomNavigationHeight(requireContext())).toFloat()) / height

            // Example: textView1.top 900 plus a 120 px navigation bar over a 2000 px content
            // height gives 0.51, so the sheet half-expands. A sum at or above the height goes to
            // the expanded state instead, since the behavior accepts only ratios strictly between
            // 0 and 1.
            if (ratio >= 1) setExpandedState()
            else {
                _behavior.halfExpandedRatio = ratio
                _behavior.state = STATE_HALF_EXPANDED
                // Runs after the state change, so the peek height matches the half-expanded height
                // just set.
                _behavior.disableCollapsedState()
            }
        }
    }

    private fun setPainOptions(data: List<BodyTrackerItem>) {
        FastAdapterDiffUtil.set(painAdapter.itemAdapter, data.map {
            FlexStringItem(it.name).apply {
                isSelected = it.isSelected
            }
        })
    }

    // Raises the peek height to the half-expanded position so the sheet can't collapse below it
    private fun BottomSheetBehavior<*>.disableCollapsedState() {
        // This is the same sum used as the ratio's numerator in setHalfExpandedState, for example
        // 900 + 120 = 1020 px.
        peekHeight = binding.textView1.top + getBottomNavigationHeight(requireContext())
    }

    // Shrinks the half-expanded ratio down to the status bar height
    private fun BottomSheetBehavior<*>.disableHalfExpandedState() {
        val decorView = requireActivity().findViewById<View>(android.R.id.content)
        val height = decorView.height
        // Example: a 60 px status bar over a 2000 px content height gives 0.03, which leaves the
        // half-expanded stop near the top.
        halfExpandedRatio = getStatusBarHeight(requireContext()).toFloat() / height
    }

    companion object {
        /**
         * Key under which onDismiss posts its empty result to the parent fragment manager.
         */
        const val OVERALL_RESULT_KEY = "overall_result"

        fun newInstance(): OverallBottomSheet = OverallBottomSheet()
    }
}
