/*
 * Asks the host onboarding screen to play this slide's video and advances to the next slide on
 * continue. The host is resolved by requireContentListener: the nearest parent fragment that
 * implements OnboardingContentListener, otherwise the activity. onViewCreated calls it
 * immediately, so the fragment must already be attached under such a host.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.story

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.onboarding_impl.databinding.FragmentV2GraphBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingContentListener
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel

class GraphFragment :
    MVVMFragment<OnboardingV2ViewModel, FragmentV2GraphBinding>(
        OnboardingV2ViewModel::class,
        FragmentV2GraphBinding::class
    ) {

    companion object {
        fun newInstance(): GraphFragment = GraphFragment()
    }

    override val isParentViewModel: Boolean = true

    override fun injectDependencies() {
        this.getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        requireContentListener().startVideo("https://cdn.example/staging/data/app/onboarding/video/chip.mp4")
    }

    private fun setListeners() {
        // The listener is looked up again on every tap, so it is resolved against the fragment
        // hierarchy at click time, not at setup.
        binding.bntContinue.setOnClickListener { requireContentListener().openNextFragment() }
    }

    private fun subToLiveData() {

    }

    // Nearest parent fragment implementing the listener, otherwise the activity; throws if neither does.
    private fun requireContentListener(): OnboardingContentListener {
        var fragment: Fragment = this
        while (fragment.parentFragment != null) {
            fragment = fragment.requireParentFragment()
            if (fragment is OnboardingContentListener) return fragment
        }
        // Reached when no ancestor matches or there is no parent at all; if the activity is null
        // or lacks the interface, the as? cast yields null and the exception is thrown.
        return activity as? OnboardingContentListener
            ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener")
    }
}
