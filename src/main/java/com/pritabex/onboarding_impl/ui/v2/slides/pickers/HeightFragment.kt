/*
 * Shows the height step of onboarding and is built the same way as the age step. A height picker
 * from the fitness feature API fills the container, and Done asks it to post its value. The
 * picker's callbacks toggle the button's progress and, on success, open the next slide through the
 * host listener.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.pickers

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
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

class HeightFragment : MVVMFragment<OnboardingV2ViewModel, FragmentV2WeightBinding>(
	OnboardingV2ViewModel::class,
	FragmentV2WeightBinding::class
) {

	override val isParentViewModel: Boolean = true
	override fun injectDependencies() = getInjector().inject(this)

	@Inject
	lateinit var fitnessFeatureApi : FitnessFeatureApi

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The picker is added only when there is no saved state, and it is added synchronously.
		// That way the new or restored picker is already in the child fragment manager before
		// setListeners looks it up.
		if (savedInstanceState == null){
			childFragmentManager.beginTransaction()
				.replace(
					binding.pickerContainer.id,
					fitnessFeatureApi.getHeightPickerFragment(false)
				).commitNow()
		}

		viewSetup()
		setListeners()
		subToLiveData()
	}

	private fun viewSetup() {
		with(binding){
			viewLifecycleOwner.bindProgressButton(btnDone)
			// getText keeps any styling in the string resource, unlike the getString call used for
			// the button label.
			tv1.text = getText(R.string.what_is_your_height)
		}
	}

	private fun setListeners() {
		with(binding) {
			btnDone.setOnClickListener {
				childFragmentManager.getValuePicker()?.postValue()
			}

			// The listener is attached to whichever picker the child fragment manager returns. The
			// button's progress state changes only through these callbacks, never in the click
			// handler.
			childFragmentManager.getValuePicker()?.setListener(object : ValuePickerListener {
				override fun onPostFailure() {
					super.onPostFailure()
					binding.btnDone.hideProgress(getString(R.string.continue_))
				}

				override fun onValuePosting() {
					binding.btnDone.showProgress {
						buttonText = ""
						progressColor = Color.WHITE
					}
				}

				// Success restores the label and then advances. Failure only restores it, which
				// leaves the user on this slide.
				override fun onPostSuccess() {
					binding.btnDone.hideProgress(getString(R.string.continue_))
					requireOnboardingContentListener().openNextFragment()
				}
			})

		}
	}

	private fun subToLiveData() {

	}

	// Nearest parent fragment implementing the listener, otherwise the activity
	private fun requireOnboardingContentListener(): OnboardingContentListener {
		// Same search as the other slides: parents from the nearest upward, then the activity,
		// throwing if none of them implements the listener.
		var fragment: Fragment = this
		while (fragment.parentFragment != null) {
			fragment = fragment.requireParentFragment()
			if (fragment is OnboardingContentListener) return fragment
		}
		return activity as? OnboardingContentListener
			?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener")
	}

	companion object {
		fun newInstance() = HeightFragment()
	}

}
