/*
 * Hosts a weight picker from FitnessFeatureApi as a child fragment and drives the Done button from
 * the picker's posting callbacks. The button only asks the picker to post its value. The picker
 * then reports progress, failure and success through a ValuePickerListener. On success the
 * fragment walks up to the nearest OnboardingContentListener to move onboarding forward.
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

class WeightFragment : MVVMFragment<OnboardingV2ViewModel, FragmentV2WeightBinding>(
    viewModelClass = OnboardingV2ViewModel::class,
    viewBindingClass = FragmentV2WeightBinding::class,
) {

    companion object {
        fun newInstance() = WeightFragment()
    }

    override val isParentViewModel: Boolean = true

    override fun injectDependencies() = getInjector().inject(this)

    @Inject
    lateinit var fitnessFeatureApi: FitnessFeatureApi

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the child fragment manager restores the picker itself. The picker is
        // therefore only added on a first start, since replacing it again would swap in a fresh
        // picker.
        if (savedInstanceState == null) {
            // commitNow runs synchronously, so the picker is already attached when setListeners
            // looks it up with getValuePicker.
            childFragmentManager.commitNow {
                replace(
                    binding.pickerContainer.id,
                    fitnessFeatureApi.getWeightPickerFragment(isBackgroundLight = false),
                )
            }
        }

        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        viewLifecycleOwner.bindProgressButton(binding.btnDone)
    }

    private fun setListeners() {
        binding.btnDone.setOnClickListener {
            // The ?. call means a click does nothing if no picker is found in the child fragment
            // manager.
            childFragmentManager.getValuePicker()?.postValue()
        }
        // The listener goes on whichever picker instance exists now, including one restored after
        // recreation. If none is found, the callbacks below are never wired.
        childFragmentManager.getValuePicker()?.setListener(object : ValuePickerListener {
            override fun onPostFailure() {
                binding.btnDone.hideProgress(getString(R.string.continue_))
            }

            override fun onValuePosting() {
                binding.btnDone.showProgress {
                    buttonText = ""
                    progressColor = Color.WHITE
                }
            }

            override fun onPostSuccess() {
                // Restores the label before navigating. It then finds the listener the same way as
                // the success branch in TargetGroupsFragment: the nearest implementing parent,
                // else the activity, else an IllegalStateException.
                binding.btnDone.hideProgress(getString(R.string.continue_))
                // Look for the listener up the parent chain, falling back to the activity
                var listener: OnboardingContentListener? = null
                var fragment: Fragment = this@WeightFragment
                while (true) {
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
                checkNotNull(listener) {
                    "Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener"
                }.openNextFragment()
            }
        })
    }

    private fun subToLiveData() {}
}
