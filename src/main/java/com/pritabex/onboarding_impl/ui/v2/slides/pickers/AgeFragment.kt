/*
 * Shows the age step of onboarding. A picker fragment from the fitness feature API is placed in
 * this fragment's container, and the Done button asks that picker to post its value. The picker's
 * callbacks drive the button: it spins while posting, returns to its continue label on failure,
 * and on success also asks the host listener to open the next slide. onViewCreated keeps a fixed
 * order, picker first and then listeners, because setListeners looks the picker up in the child
 * fragment manager.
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

class AgeFragment : MVVMFragment<OnboardingV2ViewModel, FragmentV2WeightBinding>(
    OnboardingV2ViewModel::class,
    FragmentV2WeightBinding::class
) {

    override val isParentViewModel: Boolean = true
    override fun injectDependencies() = getInjector().inject(this)

    @Inject
    lateinit var fitnessFeatureApi : FitnessFeatureApi

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on first creation. After a restore, the child fragment manager brings back the
        // existing picker, and replacing it again would discard that restored instance.
        if (savedInstanceState == null){
            // commitNow adds the picker synchronously, so setListeners below can already find it.
            // With a deferred commit the lookup could return null, and then no listener would be
            // set.
            childFragmentManager.beginTransaction()
                .replace(
                    binding.pickerContainer.id,
                    fitnessFeatureApi.getAgePickerFragment(false)
                ).commitNow()
        }

        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        with(binding) {
            tv1.text = getString(R.string.how_old_are_you)
            // Binds btnDone to the view lifecycle, which the progress button library uses so that
            // showProgress and hideProgress are cleaned up with the view.
            viewLifecycleOwner.bindProgressButton(btnDone)
        }
    }

    private fun setListeners() {
        with(binding) {
            btnDone.setOnClickListener {
                childFragmentManager.getValuePicker()?.postValue()
            }

            // If no picker is found, neither this listener nor the Done click does anything, so
            // the button never shows progress.
            childFragmentManager.getValuePicker()?.setListener(object : ValuePickerListener {
                override fun onPostFailure() {
                    super.onPostFailure()
                    binding.btnDone.hideProgress(getString(R.string.continue_))
                }

                override fun onValuePosting() {
                    binding.btnDone.showProgress {
                        // An empty label leaves only the white spinner visible while the value is
                        // being posted.
                        buttonText = ""
                        progressColor = Color.WHITE
                    }
                }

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
        var fragment: Fragment = this
        while (fragment.parentFragment != null) {
            fragment = fragment.requireParentFragment()
            if (fragment is OnboardingContentListener) return fragment
        }
        return activity as? OnboardingContentListener
            ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener")
    }

    companion object {
        fun newInstance() = AgeFragment()
    }

}
