/*
 * Shows an onboarding slide where the user sets a weight goal through a picker fragment from
 * FitnessFeatureApi, hosted in a child container. onViewCreated installs the picker first and then
 * wires the Done button and the picker's listener, so the picker must already be in the child
 * fragment manager when setListeners runs. Done asks the picker to post its value, the picker's
 * callbacks drive the button's progress state, and a successful post asks the nearest
 * OnboardingContentListener ancestor, or the activity, to open the next slide.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.pickers

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness.FitnessFeatureApi
import com.pritabex.fitness.getValuePicker
import com.pritabex.fitness.listeners.ValuePickerListener
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.FragmentV2WeightBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingContentListener
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel
import javax.inject.Inject

class WeightGoalFragment :
        MVVMFragment<OnboardingV2ViewModel, FragmentV2WeightBinding>(OnboardingV2ViewModel::class, FragmentV2WeightBinding::class) {

    override val isParentViewModel: Boolean = true

    @Inject
    lateinit var fitnessFeatureApi: FitnessFeatureApi

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the framework restores the child picker, so the replace runs only on first
        // creation; commitNow adds it synchronously so that setListeners can find it right below.
        if (savedInstanceState == null) {
            childFragmentManager.commitNow {
                replace(binding.pickerContainer.id, fitnessFeatureApi.getWeightGoalPickerFragment(false))
            }
        }
        viewSetup()
        setListeners()
        subToLiveData()
    }

    companion object {
        fun newInstance() = WeightGoalFragment()
    }

    private fun viewSetup() {
        viewLifecycleOwner.bindProgressButton(binding.btnDone)
        binding.tv1.text = getString(R.string.what_is_your_current_weight_goal)
    }

    private fun setListeners() {
        binding.btnDone.setOnClickListener {
            // The picker is looked up at click time rather than captured, so the click reaches
            // whichever picker the child fragment manager holds at that moment.
            val valuePickerFragment = childFragmentManager.getValuePicker()
            valuePickerFragment?.postValue()
        }
        val valuePicker = childFragmentManager.getValuePicker()
        valuePicker?.setListener(object : ValuePickerListener {
            override fun onPostFailure() {
                binding.btnDone.hideProgress(getString(R.string.continue_))
            }

            override fun onValuePosting() {
                binding.btnDone.showProgress {
                    // An empty label leaves only the white spinner on the button while the value
                    // is posting.
                    this.buttonText = ""
                    this.progressColor = Color.WHITE
                }
            }

            override fun onPostSuccess() {
                binding.btnDone.hideProgress(getString(R.string.continue_))
                findContentListener().openNextFragment()
            }
        })
    }

    // Walks up the parent fragments, then falls back to the activity.
    private fun findContentListener(): OnboardingContentListener {
        var fragment: Fragment = this
        var listener: OnboardingContentListener?
        while (true) {
            // Only ancestors are checked, never this fragment itself: a non-listener parent with
            // no parent of its own falls to the activity on the second pass, and checkNotNull
            // throws IllegalStateException if the activity is null or not a listener.
            if (fragment.parentFragment == null) {
                listener = activity as? OnboardingContentListener
                break
            }
            fragment = fragment.requireParentFragment()
            if (fragment is OnboardingContentListener) {
                listener = fragment
                break
            }
        }
        return checkNotNull(listener) {
            "Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener"
        }
    }

    private fun subToLiveData() {

    }
}
