/*
 * Shows an age-range wheel and saves the chosen range as a single age through AgePickerViewModel.
 * The host registers a ValuePickerListener with setListener and starts the save with postValue.
 * The save's progress, failure and success come back from postResult as listener callbacks. Two
 * parallel lists in the companion map between picker labels and sent ages by index, in both
 * directions. The ARG_IS_LIGHT argument chooses colors for a light or a dark background.
 */
package com.pritabex.fitness_impl.ui.settings

import android.os.Bundle
import android.view.View
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.fitness.listeners.ValuePicker
import com.pritabex.fitness.listeners.ValuePickerListener
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentPickerAgeBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.fitness_impl.ui.settings.viewmodel.AgePickerViewModel

class AgePickerFragment : MVVMFragment<AgePickerViewModel, FragmentPickerAgeBinding>(
    AgePickerViewModel::class,
    FragmentPickerAgeBinding::class
), ValuePicker {

    /**
     * Nullable so callbacks are dropped when no host has registered; cleared in onDestroy so the
     * fragment stops holding the host.
     */
    private var listener: ValuePickerListener? = null

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewSetup()
        setListeners()
        subToLiveData()
    }

    override fun postValue() {
        // Maps index to age, e.g. value 2 (label "35-49") sends 35; the 0..4 range set in
        // viewSetup keeps the index inside the list.
        viewModel.saveAge(valuesForSending[binding.npInteger.value])
    }

    override fun setListener(listener: ValuePickerListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        this.listener = null
    }

    private fun viewSetup() {
        // requireArguments throws if the fragment has no arguments; newInstance always supplies
        // them.
        val isLight = requireArguments().getBoolean(ARG_IS_LIGHT)
        val dividerColor = if (isLight) R.color.sg_5 else R.color.onboarding_divider_color
        val textColor = if (isLight) R.color.lc_primary else R.color.sc_white

        binding.npInteger.also {
            it.setTextColorResource(textColor)
            it.setSelectedTextColorResource(textColor)
            it.setDividerColorResource(dividerColor)

            // The range 0..size-1, here 0..4, indexes displayedPickerValues, so each position
            // shows its label instead of the number.
            it.maxValue = displayedPickerValues.size - 1
            it.minValue = 0
            it.displayedValues = displayedPickerValues.toTypedArray()
        }
    }

    private fun setListeners() {

    }

    private fun subToLiveData() {
        // Translates save states into listener calls: InProgress gives onValuePosting, Error gives
        // a toast plus onPostFailure, and Success gives onPostSuccess.
        viewModel.postResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Error -> {
                    requireContext().toast(getString(R.string.connection_error))
                    listener?.onPostFailure()
                }
                is Result.InProgress -> {
                    listener?.onValuePosting()
                }
                is Result.Success -> {
                    listener?.onPostSuccess()
                }
                else -> {

                }
            }
        }

        viewModel.age.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Error -> {
                    requireContext().toast(getString(R.string.connection_error))
                }
                is Result.InProgress -> {

                }
                is Result.Success -> {
                    // Preselects the stored age on the wheel.
                    setAge(it.data)
                }
                else -> {

                }
            }
        }
    }

    private fun setAge(age: Int) {
        // The loaded age selects the index it was sent from; an age never sent selects 0.
        binding.npInteger.value = valuesForSending.indexOf(age).coerceAtLeast(0)
    }

    companion object {
        private const val ARG_IS_LIGHT = "is_light"

        /**
         * Must stay the same length and order as valuesForSending, since index i of one pairs with
         * index i of the other.
         */
        private val displayedPickerValues = listOf("18-24", "25-34", "35-49", "50-59", "60+")
        /**
         * Each value is the lower bound of the label at the same index, e.g. "50-59" sends 50.
         */
        private val valuesForSending = listOf(18, 25, 35, 50, 60)

        /**
         * Default true gives lc_primary text and sg_5 dividers; false gives sc_white text for a
         * dark background.
         */
        fun newInstance(isBackgroundLight: Boolean = true) =
            AgePickerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_LIGHT, isBackgroundLight)
                }
            }
    }
}
