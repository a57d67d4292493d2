/*
 * Lets the user pick a body weight on two wheels, whole units plus tenths, with a switcher between
 * pounds and kilograms, and saves it through WeightPickerViewModel as the current or the goal
 * weight. The view model's weight LiveData fills the wheels. Tapping a unit converts the shown
 * value and redraws it in the new unit. postValue is called from outside through ValuePicker, and
 * the save outcome from postResult is passed to the ValuePickerListener given to setListener.
 */
package com.pritabex.fitness_impl.ui.settings

import android.os.Bundle
import android.view.View
import com.pritabex.entity.fitness.parameters.Weight
import com.pritabex.entity.fitness.parameters.WeightUnit
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.fitness.listeners.ValuePicker
import com.pritabex.fitness.listeners.ValuePickerListener
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentPickerWeightBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.fitness_impl.ui.settings.viewmodel.WeightPickerViewModel
import timber.log.Timber
import kotlin.math.roundToInt

internal class WeightPickerFragment : ValuePicker,
    MVVMFragment<WeightPickerViewModel, FragmentPickerWeightBinding>(WeightPickerViewModel::class, FragmentPickerWeightBinding::class) {

    companion object {
        private const val ARG_IS_LIGHT = "is_light"
        private const val ARG_IS_GOAL = "is_goal"

        /**
         * Both flags go into arguments: isBackgroundLight picks the wheel colours and isGoal
         * decides which weight a save targets.
         */
        fun newInstance(isBackgroundLight: Boolean = true, isGoal: Boolean = false): WeightPickerFragment {
            return WeightPickerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_LIGHT, isBackgroundLight)
                    putBoolean(ARG_IS_GOAL, isGoal)
                }
            }
        }
    }

    /**
     * Cleared in onDestroy, so later postResult callbacks find null and are skipped.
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

    /**
     * Switcher progress is 1 at its end (kilograms) and 0 at its start (pounds). Any value in
     * between, as during the animation, returns without saving. Example: wheels 72 and 5 at
     * progress 1 save 72.5 KG.
     */
    override fun postValue() {
        val value = binding.iSwitcher.root.progress
        val weightUnit = when (value) {
            1f -> WeightUnit.KG
            0f -> WeightUnit.LB
            else -> return
        }
        val isGoal = requireArguments().getBoolean(ARG_IS_GOAL)
        viewModel.saveWeight(Weight(binding.npInteger.value + (binding.npDecimal.value.toFloat() / 10), weightUnit), isGoal)
    }

    /**
     * Unlike postValue, this accepts a band around each end. At exactly 0.5 the kilogram range is
     * tested first and wins. Progress outside -0.1..1.1 throws.
     */
    private fun getCurrentWeight(): Weight {
        val value = binding.iSwitcher.root.progress
        val weightUnit = when (value) {
            in (0.5f..1.1f) -> WeightUnit.KG
            in (-0.1f..0.5f) -> WeightUnit.LB
            else -> throw IllegalStateException("Wrong state ${binding.iSwitcher.root.progress}")
        }
        return Weight(binding.npInteger.value + (binding.npDecimal.value.toFloat() / 10), weightUnit)
    }

    override fun setListener(listener: ValuePickerListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    private fun viewSetup() {
        val isLight = requireArguments().getBoolean(ARG_IS_LIGHT)

        val dividerColor = if (isLight) R.color.sg_5 else R.color.onboarding_divider_color
        val textColor = if (isLight) R.color.lc_primary else R.color.sc_white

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
        binding.iSwitcher.apply {
            tvFirstOption.text = getString(R.string.lbs)
            tvSecondOption.text = getString(R.string.kg)
        }
        // The decimal wheel holds tenths, so 0..9 stays fixed for both units, while setUnit sets
        // the integer wheel's range.
        binding.npDecimal.apply {
            minValue = 0
            maxValue = 9
            value = 0
        }
    }

    private fun setListeners() {
       // Each tap converts from the unit read off the switcher before it moves; the first option
       // is pounds and the second is kilograms.
       binding.iSwitcher.tvFirstOption.setOnClickListener {
           setWeight(toLb(getCurrentWeight()))
       }

       binding.iSwitcher.tvSecondOption.setOnClickListener {
           setWeight(toKg(getCurrentWeight()))
       }
    }

    private fun subToLiveData() {
        // On Error the user sees a toast and the listener is told of the failure. InProgress and
        // Success go only to the listener.
        viewModel.postResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    requireContext().toast(getString(R.string.connection_error))
                    listener?.onPostFailure()
                }
                is Result.InProgress -> listener?.onValuePosting()
                is Result.Success -> listener?.onPostSuccess()
            }
        }


        viewModel.weight.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    requireContext().toast(getString(R.string.connection_error))
                }
                is Result.InProgress -> {

                }
                is Result.Success -> setWeight(result.data)
            }
        }
    }

    /**
     * Besides moving the switcher, this sets the integer wheel's range: 30..250 for kilograms and
     * 60..550 for pounds.
     */
    private fun setUnit(unit: WeightUnit) {
        when (unit) {
            WeightUnit.KG -> {
                binding.iSwitcher.root.transitionToEnd()
                binding.npInteger.apply {
                    minValue = 30
                    maxValue = 250
                }
                val value = binding.iSwitcher.root.progress
            }
            WeightUnit.LB -> {
                binding.iSwitcher.root.transitionToStart()
                binding.npInteger.apply {
                    minValue = 60
                    maxValue = 550
                }
                val value = binding.iSwitcher.root.progress
            }
        }
    }

    private fun setWeight(weight: Weight) {
        // The unit and its range are applied before the value, so the integer wheel already has
        // the new unit's bounds when its value is set.
        setUnit(weight.type)
        setValue(weight)
    }

    private fun setValue(weight: Weight) {
        // Works in tenths: 72.46 becomes 724.6 and rounds to 725, giving 72 on the integer wheel
        // and 5 on the decimal wheel. A null value falls back to the unit's default.
        val roundedValue = ((weight.value ?: getDefaultWeight(weight.type)) * 10).roundToInt()

        this.binding.npInteger.apply { value = roundedValue / 10 }
        this.binding.npDecimal.apply { value = roundedValue % 10 }
    }

    /**
     * Both defaults describe about the same weight, since 70 times 2.2046225 is about 154.3.
     */
    private fun getDefaultWeight(unit: WeightUnit): Float {
        return when (unit) {
            WeightUnit.KG -> 70f
            WeightUnit.LB -> 154.3f
        }
    }

    /**
     * A weight already in kilograms is returned unchanged. A null value stays null and only the
     * unit changes.
     */
    private fun toKg(weight: Weight): Weight {
        return if (weight.type != WeightUnit.KG) weight.run {
            Weight(value?.toKg(), WeightUnit.KG).also {
                Timber.tag("ssss").d("cm $it")
            }
        } else weight
    }

    private fun toLb(weight: Weight): Weight {
        return if (weight.type != WeightUnit.LB) weight.run {
            Weight(value?.toLb(), WeightUnit.LB).also {
                Timber.tag("ssss").d("inch $it")
            }
        } else weight
    }

    private fun Float.toKg(): Float {
        return this / 2.2046225f
    }

    private fun Float.toLb(): Float {
        return this * 2.2046225f
    }
}
