/*
 * Bottom sheet that offers up to three workout time choices, read from a WorkoutTimeSelector
 * argument, and sends the tapped one back to its parent. Create it with newInstance so the
 * argument bundle exists. onViewCreated then sizes the bottom spacer, fills the rows and sets the
 * click listeners. A tap posts a fragment result under RQ_SELECTOR and closes the sheet.
 */
package com.pritabex.fitness_impl.ui.profile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.pritabex.core_ui.util.extensions.setTransparentBackground
import com.pritabex.entity.fitness.WorkoutTimeSelector
import com.pritabex.entity.fitness.WorkoutTimeSelectorValue
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.ui.MVVMBottomSheet
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentBottomSelectorBinding
import com.pritabex.fitness_impl.di.injector

class TimeSelectorBottomSheet :
    MVVMBottomSheet<TimeSelectorViewModel, FragmentBottomSelectorBinding>(
        TimeSelectorViewModel::class,
        FragmentBottomSelectorBinding::class
    ) {

    override fun injectDependencies() = injector.inject(this)

    companion object {
        private const val ARG_DATA = "arg_data"
        // Public so the parent can listen for this request key. The same string is also the key of
        // the chosen value inside the result bundle.
        const val RQ_SELECTOR = "time_selector"

        fun newInstance(data: WorkoutTimeSelector) = TimeSelectorBottomSheet().apply {
            arguments = bundleOf(ARG_DATA to data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
    }

    private fun setListeners() {
        binding.tv1.setOnClickListener {
            closeScreen(WorkoutTimeSelectorValue.RECOMMENDED)
        }
        binding.tv2.setOnClickListener {
            closeScreen(WorkoutTimeSelectorValue.NORMAL)
        }
        binding.tv3.setOnClickListener {
            closeScreen(WorkoutTimeSelectorValue.EASY)
        }
    }

    private fun viewSetup() {

        binding.bottom.updateLayoutParams<ViewGroup.LayoutParams> {
            // The spacer takes the bottom navigation height from the context, so its size comes
            // from code rather than the layout.
            height = requireContext().getBottomNavigationHeight()
        }

        setTransparentBackground()

        val selector = requireArguments().getParcelable<WorkoutTimeSelector>(ARG_DATA)

        // If the argument is missing, the rows keep the text and visibility set in the layout.
        if (selector != null) setData(selector)
    }

    private fun closeScreen(value: WorkoutTimeSelectorValue) {
        // The parent must listen on parentFragmentManager, not on its child manager, because the
        // result is posted there. The result is posted before dismiss.
        parentFragmentManager.setFragmentResult(RQ_SELECTOR, bundleOf(RQ_SELECTOR to value))

        dismiss()
    }

    private fun setData(data: WorkoutTimeSelector) {

        // The first row is never hidden. A null recommended value leaves only the space and the
        // bracketed label.
        binding.tv1.text = "${toMinutes(data.recommended)} (${getString(R.string.recommended)})"
        binding.tv2.text = toMinutes(data.normal)
        binding.tv3.text = toMinutes(data.easy)

        binding.tv2.isVisible = data.normal != null
        binding.tv3.isVisible = data.easy != null

    }

    private fun toMinutes(minutes: Long?): String {
        // Uses integer division by 60, so 150 becomes "2" followed by the minutes string. Null
        // gives an empty string, which is why hidden rows still get text.
        return if (minutes == null)
            ""
        else "${minutes / 60} ${getString(R.string.minutes)}"
    }

}
