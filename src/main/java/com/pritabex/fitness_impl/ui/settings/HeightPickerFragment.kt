/*
 * Lets the user pick a height in centimeters or in feet and inches, using two number pickers and a
 * two-option switcher, and saves it through the view model. The view model's height LiveData seeds
 * the pickers: setHeight sets the unit ranges first, then the values. Tapping a switcher option
 * reads the current pickers, converts that height and applies it again. postValue, called by the
 * host, saves the current reading, and postResult states are forwarded to the listener given to
 * setListener. The ARG_IS_LIGHT argument selects the text and divider colours.
 */
package com.pritabex.fitness_impl.ui.settings

import android.os.Bundle
import android.view.View
import com.pritabex.entity.fitness.parameters.Height
import com.pritabex.entity.fitness.parameters.LengthUnit
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.fitness.listeners.ValuePicker
import com.pritabex.fitness.listeners.ValuePickerListener
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentPickerHeightBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.fitness_impl.ui.settings.viewmodel.HeightPickerViewModel
import timber.log.Timber
import kotlin.math.roundToInt

internal class HeightPickerFragment :
    MVVMFragment<HeightPickerViewModel, FragmentPickerHeightBinding>(
        HeightPickerViewModel::class,
        FragmentPickerHeightBinding::class
    ),
    ValuePicker {

    /**
     * Set by the host through setListener and cleared in onDestroy. All calls on it are null-safe,
     * so results that arrive with no listener are dropped.
     */
    private var listener: ValuePickerListener? = null

    override fun injectDependencies(): Unit = getInjector(this).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    /**
     * Called from the host's Done button. The outcome arrives later through postResult, not as a
     * return value.
     */
    override fun postValue() = viewModel.saveHeight(getCurrentHeight())

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    /**
     * Reads the unit from the switcher's animation progress and combines both pickers into one
     * value in that unit. Progress outside -0.1..1.1 throws, and exactly 0.5 counts as centimeters
     * because that branch is tested first.
     */
    private fun getCurrentHeight(): Height {
        // Switcher progress near 1 means centimeters, near 0 means inches
        val unit =
            when (binding.iSwitcher.root.progress) {
                in 0.5f..1.1f -> LengthUnit.CENTIMETER
                in -0.1f..0.5f -> LengthUnit.INCH
                else -> error("Wrong state ${binding.iSwitcher.root.progress}")
            }

        // In inches the integer picker holds feet and the decimal picker holds inches
        val value = when (unit) {
            // Example: integer 175 and decimal 4 give 175.4 cm.
            LengthUnit.CENTIMETER -> binding.npInteger.value.toFloat() + binding.npDecimal.value.toFloat() / 10
            // The result is always total inches. Example: 5 ft and 7 in give 5*12+7 = 67.
            LengthUnit.INCH -> binding.npInteger.value * 12f + binding.npDecimal.value.toFloat()
        }
        return Height(value, unit)
    }

    override fun setListener(listener: ValuePickerListener) {
        this.listener = listener
    }

    private fun viewSetup() {
        // Defaults to true through newInstance. HeightFragment passes false, which gives white
        // text on the dark variant.
        val isLightBackground = requireArguments().getBoolean(ARG_IS_LIGHT)
        val dividerColor =
            if (isLightBackground) R.color.sg_5 else R.color.onboarding_divider_color
        val textColor =
            if (isLightBackground) R.color.lc_primary else R.color.sc_white
        binding.npDecimal.apply {
            setTextColorResource(textColor)
            setSelectedTextColorResource(textColor)
            setDividerColorResource(dividerColor)
        }
        binding.npInteger.apply {
            setTextColorResource(textColor)
            setSelectedTextColorResource(textColor)
            setDividerColorResource(dividerColor)
        }
        binding.iSwitcher.tvFirstOption.text = getString(R.string.inches)
        binding.iSwitcher.tvSecondOption.text = getString(R.string.centimeters)
        // The decimal picker starts at 0..9 until setUnit reassigns its range for the loaded unit.
        binding.npDecimal.apply {
            minValue = 0
            maxValue = 9
            value = 0
        }
    }

    private fun setListeners() {
        binding.iSwitcher.tvFirstOption.setOnClickListener {
            // Converts from the current picker reading, not the loaded value, so unsaved edits
            // carry over. Example: 170 cm / 2.53996 = 66.93, rounded to 67 in, shown as 5 ft 7 in.
            setHeight(toInch(getCurrentHeight()))
        }
        binding.iSwitcher.tvSecondOption.setOnClickListener {
            // Example: 5 ft 7 in = 67 in. 67 * 2.53996 = 170.18, rounded to 170 cm, and the
            // decimal picker resets to 0.
            setHeight(toCm(getCurrentHeight()))
        }
    }

    private fun subToLiveData() {
        // Maps save states to the listener callbacks. An error also shows a toast.
        viewModel.postResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Error -> {
                    requireContext().toast(getString(R.string.connection_error))
                    listener?.onPostFailure()
                }
                is Result.InProgress -> listener?.onValuePosting()
                is Result.Success -> listener?.onPostSuccess()
            }
        }
        viewModel.height.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Error -> requireContext().toast(getString(R.string.connection_error))
                is Result.InProgress -> {}
                is Result.Success -> {
                    // Loaded data sets both the unit and the picker values, replacing whatever is
                    // currently shown.
                    setHeight(it.data)
                }
            }
        }
    }

    private fun setHeight(it: Height) {
        // setUnit runs first so the new min and max bounds are in place before setValue assigns
        // values within them.
        setUnit(it.type)
        setValue(it)
    }

    private fun setUnit(unit: LengthUnit) {
        when (unit) {
            LengthUnit.CENTIMETER -> {
                binding.npInteger.apply {
                    minValue = 50
                    maxValue = 250
                }
                // The decimal is cleared before its max narrows back to 9, because in inches it
                // may hold up to 11.
                binding.npDecimal.value = 0
                binding.npDecimal.apply {
                    minValue = 0
                    maxValue = 9
                }
                // Skips the animation when the switcher is already at the centimeter end.
                // Otherwise the switcher and the root layout animate together.
                if (binding.iSwitcher.root.progress == 1f) return
                binding.iSwitcher.root.transitionToEnd()
                binding.root.transitionToEnd()
            }
            LengthUnit.INCH -> {
                binding.npInteger.apply {
                    minValue = 2
                    maxValue = 8
                }
                binding.npDecimal.apply {
                    minValue = 0
                    maxValue = 11
                }
                if (binding.iSwitcher.root.progress == 0f) return
                binding.iSwitcher.root.transitionToStart()
                binding.root.transitionToStart()
            }
        }
    }

    private fun setValue(height: Height) {
        // A null value falls back to 160 cm or 65 in.
        val defaultHeight = height.value ?: getDefaultHeight(height.type)
        when (height.type) {
            LengthUnit.CENTIMETER -> {
                // Fractional centimeters are truncated: 170.9 shows as 170 with decimal 0.
                binding.npInteger.value = defaultHeight.toInt()
                binding.npDecimal.value = 0
            }
            LengthUnit.INCH -> {
                // Example: 65 in → 65/12 = 5.41 → 5 ft, and 65 % 12 = 5 in.
                binding.npInteger.value = defaultHeight.div(12).toInt()
                binding.npDecimal.value = (defaultHeight % 12).toInt()
            }
        }
    }

    private fun getDefaultHeight(unit: LengthUnit): Float = when (unit) {
        LengthUnit.CENTIMETER -> 160f
        LengthUnit.INCH -> 65f
    }

    private fun toCm(height: Height): Height {
        // A height already in centimeters is returned as is, and a null value stays null after
        // conversion.
        if (height.type == LengthUnit.CENTIMETER) return height
        val newHeight = Height(
            height.value?.let { toCm(it) },
            LengthUnit.CENTIMETER
        )
        Timber.tag("ssss").d("cm $newHeight")
        return newHeight
    }

    private fun toInch(height: Height): Height {
        if (height.type == LengthUnit.INCH) return height
        val newHeight = Height(
            height.value?.let { toInch(it) },
            LengthUnit.INCH
        )
        Timber.tag("ssss").d("inch $newHeight")
        return newHeight
    }

    /**
     * Both conversions round to whole units, so tenths of a centimeter are lost when converting.
     */
    private fun toCm(inches: Float): Float = (inches * 2.53996f).roundToInt().toFloat()
    private fun toInch(cm: Float): Float = (cm / 2.53996f).roundToInt().toFloat()

    companion object {

        private const val ARG_IS_LIGHT = "is_light"

        // Without an argument the light-background colours are used.
        fun newInstance(
            isBackgroundLight: Boolean = true
        ): HeightPickerFragment = HeightPickerFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_LIGHT, isBackgroundLight)
            }
        }
    }
}
