/*
 * Shows the paywall slide of onboarding: when the view is created it asks the host listener to
 * start a video, and each of its two buttons reports an outcome to the view model and then asks
 * the host to close onboarding. The host is found by requireOnboardingContentListener, which
 * searches parent fragments before falling back to the activity.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.paywall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.onboarding_impl.databinding.FragmentV2SubscriptionOfferBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingContentListener
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel

class SubscriptionOfferFragment : MVVMFragment<OnboardingV2ViewModel, FragmentV2SubscriptionOfferBinding>(
    OnboardingV2ViewModel::class,
    FragmentV2SubscriptionOfferBinding::class
) {

    override val isParentViewModel: Boolean = true
    override fun injectDependencies() = getInjector().inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        // Playback is handled by the host listener; this fragment only passes the video address.
        requireOnboardingContentListener().startVideo("https://cdn.example/staging/data/app/onboarding/video/paywall-1.mp4")
    }

    private fun setListeners() {
        with(binding) {
            // Both buttons record the outcome on the view model before asking the host to close.
            // The only difference between them is which outcome is recorded.
            ivClose.setOnClickListener {
                viewModel.closedWithoutSubscription()
                requireOnboardingContentListener().closeOnboarding()
            }
            btnTryTrial.setOnClickListener {
                viewModel.closedWithSubscription()
                requireOnboardingContentListener().closeOnboarding()
            }
        }
    }

    private fun subToLiveData() {

    }

    // Nearest parent fragment implementing the listener, otherwise the activity
    private fun requireOnboardingContentListener(): OnboardingContentListener {
        // Only ancestors are tested, never this fragment itself. With activity > host > this, the
        // host is checked first and then the activity. Reaching the activity without a match
        // throws.
        var fragment: Fragment = this
        while (fragment.parentFragment != null) {
            fragment = fragment.requireParentFragment()
            if (fragment is OnboardingContentListener) return fragment
        }
        return activity as? OnboardingContentListener
            ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener")
    }

    companion object {
        fun newInstance() = SubscriptionOfferFragment()
    }

}
