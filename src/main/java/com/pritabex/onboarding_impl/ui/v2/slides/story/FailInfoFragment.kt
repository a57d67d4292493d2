/*
 * Plays a video through the hosting onboarding screen and moves to the next slide when the
 * continue button is tapped. Both actions go through requireContentListener, which searches up the
 * parent fragments and then the activity. The slide must therefore sit under an
 * OnboardingContentListener before its view is created.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.story

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.onboarding_impl.databinding.FragmentV2FailInfoBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingContentListener
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel

class FailInfoFragment : MVVMFragment<OnboardingV2ViewModel, FragmentV2FailInfoBinding>(
    OnboardingV2ViewModel::class, FragmentV2FailInfoBinding::class
) {

    companion object {
        /**
         * Takes no arguments, so the slide carries no saved state of its own.
         */
        fun newInstance(): FailInfoFragment = FailInfoFragment()
    }

    override val isParentViewModel: Boolean = true

    override fun injectDependencies() {
        this.getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs first, so the video starts as soon as the view exists; a missing listener throws
        // here, before any click handler is set.
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        requireContentListener().startVideo("https://cdn.example/staging/data/app/onboarding/video/rain.mp4")
    }

    private fun setListeners() {
        binding.bntContinue.setOnClickListener { requireContentListener().openNextFragment() }
    }

    private fun subToLiveData() {

    }

    // Nearest parent fragment implementing the listener, otherwise the activity; throws if neither does.
    private fun requireContentListener(): OnboardingContentListener {
        // Starts at this fragment, but only its ancestors are tested, beginning with the direct
        // parent.
        var fragment: Fragment = this
        while (fragment.parentFragment != null) {
            fragment = fragment.requireParentFragment()
            if (fragment is OnboardingContentListener) return fragment
        }
        return activity as? OnboardingContentListener
            ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener")
    }
}
