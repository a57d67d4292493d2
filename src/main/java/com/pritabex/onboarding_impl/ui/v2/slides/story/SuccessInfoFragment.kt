/*
 * Starts this slide's video in the hosting onboarding screen and hands control back to that host
 * when continue is tapped. requireContentListener finds the host by walking up the parent
 * fragments to the first OnboardingContentListener, then falling back to the activity. It is
 * called on view creation and on every button tap.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.story

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.onboarding_impl.databinding.FragmentV2SuccessInfoBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingContentListener
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel

class SuccessInfoFragment :
    MVVMFragment<OnboardingV2ViewModel, FragmentV2SuccessInfoBinding>(
        OnboardingV2ViewModel::class, FragmentV2SuccessInfoBinding::class
    ) {

    companion object {
        fun newInstance(): SuccessInfoFragment = SuccessInfoFragment()
    }

    override val isParentViewModel: Boolean = true

    override fun injectDependencies() {
        this.getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the video request goes out before the button is wired, and either step
        // throws IllegalStateException if no host implements the listener.
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        requireContentListener().startVideo("https://cdn.example/staging/data/app/onboarding/video/sea.mp4")
    }

    private fun setListeners() {
        binding.bntContinue.setOnClickListener { requireContentListener().openNextFragment() }
    }

    private fun subToLiveData() {

    }

    // Nearest parent fragment implementing the listener, otherwise the activity; throws if neither does.
    private fun requireContentListener(): OnboardingContentListener {
        var fragment: Fragment = this
        // Climbs one level per iteration, and the first match wins, so a nearer host takes
        // priority over any farther fragment or the activity.
        while (fragment.parentFragment != null) {
            fragment = fragment.requireParentFragment()
            if (fragment is OnboardingContentListener) return fragment
        }
        // Used only when no ancestor fragment matched; a null or non-implementing activity leads
        // to the exception.
        return activity as? OnboardingContentListener
            ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener")
    }
}
