/*
 * Runs a step-by-step onboarding flow in which the view model picks each next screen and this
 * fragment swaps the matching child fragment into the content container, above a media fragment in
 * its own container. Child slides call back through OnboardingContentListener to advance, start a
 * background video or show and hide the progress bar, and paywall slides report through
 * SubscriptionScreenHolder. Fractional progress from the view model drives an animated bar scaled
 * to 1000. Closing marks onboarding completed, then searches up through parent fragments to the
 * activity for an OnboardingHolder to notify.
 */
package com.pritabex.onboarding_impl.ui.v2

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.translucentStatusBar
import com.pritabex.feature_core.listeners.EventManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.onboarding.OnboardingHolder
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.FragmentV2OnboardingBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel.OnboardingScreen
import com.pritabex.onboarding_impl.ui.v2.slides.loading.LoadingFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.AgeFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.HeightFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.LifestyleFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.TargetGroupsFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.WeightFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.WeightGoalFragment
import com.pritabex.onboarding_impl.ui.v2.slides.question.MultiSelectFragment
import com.pritabex.onboarding_impl.ui.v2.slides.question.SingleSelectFragment
import com.pritabex.onboarding_impl.ui.v2.slides.question.SingleSelectWithSubtitleFragment
import com.pritabex.onboarding_impl.ui.v2.slides.start.StartFragment
import com.pritabex.onboarding_impl.ui.v2.slides.story.FailInfoFragment
import com.pritabex.onboarding_impl.ui.v2.slides.story.GraphFragment
import com.pritabex.onboarding_impl.ui.v2.slides.story.SuccessInfoFragment
import com.pritabex.store.StoreFeatureApi
import com.pritabex.store.SubscriptionScreenHolder
import javax.inject.Inject
import kotlinx.coroutines.launch

class OnboardingV2Fragment :
    MVVMFragment<OnboardingV2ViewModel, FragmentV2OnboardingBinding>(
        OnboardingV2ViewModel::class,
        FragmentV2OnboardingBinding::class
    ),
    OnboardingContentListener,
    SubscriptionScreenHolder {

    companion object {
        fun newInstance(): OnboardingV2Fragment {
            return OnboardingV2Fragment()
        }
    }

    @Inject
    lateinit var storeFeatureApi: StoreFeatureApi

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init runs only on a fresh creation, not when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            val intent = requireActivity().intent
            viewModel.init(intent.getBooleanExtra("is_onboarding", false))
            // Resetting the extra means any later fresh creation from the same activity intent
            // passes false to init.
            intent.putExtra("is_onboarding", false)
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().translucentStatusBar()
        // requireParentFragment throws if this fragment sits directly in an activity, so it must
        // be hosted inside a parent fragment.
        val parentFragment = requireParentFragment()
        // Parent events are enabled on every resume but disabled only in onDestroy, not on pause.
        if (parentFragment is EventManager) {
            parentFragment.enableEvents()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val parentFragment = requireParentFragment()
        if (parentFragment is EventManager) {
            parentFragment.disableEvents()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    override fun openNextFragment() {
        viewModel.openNextOnboardingScreen()
    }

    /**
     * Expects a fraction from 0 to 1, scaled to the bar's max of 1000; for example, 0.25 animates
     * from the current progress to 250 over 400 ms.
     */
    private fun updateProgressBarValue(value: Float) {
        // animate the progress change
        ObjectAnimator.ofInt(
            binding.progressBar,
            "progress",
            binding.progressBar.progress,
            (value * 1000).toInt()
        )
            .setDuration(400)
            .start()
    }

    override fun startVideo(path: String) {
        viewModel.startVideo(path)
    }

    override fun closeOnboarding() {
        // The holder is notified only after setOnboardingCompleted returns, and the coroutine is
        // cancelled if the fragment's lifecycle ends first.
        lifecycleScope.launch {
            viewModel.setOnboardingCompleted()
            // look for the holder among parent fragments, then the activity
            var current: Fragment = this@OnboardingV2Fragment
            var listener: OnboardingHolder? = null
            // Example: if this fragment is in parent P, which is in Q implementing
            // OnboardingHolder, the first pass moves to P and the second stops at Q. If the top
            // fragment is reached without a match, the activity is tried.
            while (true) {
                if (current.parentFragment == null) {
                    listener = activity as? OnboardingHolder
                    break
                }
                current = current.requireParentFragment()
                if (current is OnboardingHolder) {
                    listener = current
                    break
                }
            }
            // Throws IllegalStateException when neither an ancestor fragment nor the activity
            // implements OnboardingHolder.
            checkNotNull(listener) {
                "Not targetFragment, neither parentFragment (or activity) implements listener OnboardingHolder"
            }
            listener.onOnboardingCompleted()
        }
    }

    /**
     * Both paywall outcomes record the result in the view model before closing, so the completion
     * path is the same either way.
     */
    override fun onSuccessfulSubscribed() {
        viewModel.closedWithSubscription()
        closeOnboarding()
    }

    override fun onSubscriptionScreenClose() {
        viewModel.closedWithoutSubscription()
        closeOnboarding()
    }

    /**
     * Slides the bar down from 30 dp above into place while fading it in, with both 400 ms
     * animations running together. The start values are fixed, so calling this on a visible bar
     * makes it jump up first.
     */
    override fun showProgressBar() {
        ObjectAnimator.ofFloat(
            binding.progressBar,
            View.TRANSLATION_Y,
            (-30f).dp(),
            0f
        ).setDuration(400).start()
        ObjectAnimator.ofFloat(
            binding.progressBar,
            View.ALPHA,
            0f,
            1f
        ).setDuration(400).start()
    }

    /**
     * Mirror of showProgressBar: moves the bar 30 dp up while fading it out, again starting from
     * fixed values.
     */
    override fun hideProgressBar() {
        ObjectAnimator.ofFloat(
            binding.progressBar,
            View.TRANSLATION_Y,
            0f,
            (-30f).dp()
        ).setDuration(400).start()
        ObjectAnimator.ofFloat(
            binding.progressBar,
            View.ALPHA,
            1f,
            0f
        ).setDuration(400).start()
    }

    private fun viewSetup() {
        // bottom bar height equal with navigation bar height
        // to display behind navigation buttons (at the bottom of phone)
        binding.bottom.run {
            updateLayoutParams { height = requireContext().getBottomNavigationHeight() }
        }

        // status spacer height equal with status bar height
        binding.status.run {
            updateLayoutParams { height = requireContext().getStatusBarHeight() }
        }

        // A max of 1000 gives the bar a resolution of 0.001 and matches the times-1000 scaling in
        // updateProgressBarValue.
        binding.progressBar.max = 1000

        // The media fragment is placed once per view creation and stays behind the content slides
        // for the whole flow.
        openMediaFragment()
    }

    private fun setListeners() {}

    private fun subToLiveData() {
        // Whenever authorization turns true, onboarding closes at once, whatever screen is
        // showing.
        viewModel.isAuthorized.observe(viewLifecycleOwner) { isAuthorized ->
            if (isAuthorized) {
                closeOnboarding()
            }
        }
        viewModel.onboardingProgress.observe(viewLifecycleOwner) { progress ->
            updateProgressBarValue(progress)
        }
        // Only a non-null contentIfNotHandled opens a screen; a screen's background video is
        // started before its content fragment is swapped in.
        viewModel.navigationActionState.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { screen ->
                screen.backgroundVideo?.let { startVideo(it) }
                openContentFragment(createFragmentByName(screen))
            }
        }
    }

    private fun openMediaFragment() {
        childFragmentManager.beginTransaction().run {
            setCustomAnimations(
                R.anim.default_fragment_enter,
                R.anim.default_fragment_exit,
                R.anim.default_fragment_enter,
                R.anim.default_fragment_exit
            )
            // Uses the default enter and exit animations, unlike the slide animations used for
            // content screens.
            replace(binding.fcvMedia.id, MediaFragment.newInstance())
            commit()
        }
    }

    private fun openContentFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().run {
            setCustomAnimations(
                R.anim.onboarding_slide_in_enter,
                R.anim.onboarding_slide_in_exit,
                R.anim.onboarding_slide_out_enter,
                R.anim.onboarding_slide_out_exit
            )
            // Each new slide replaces the previous one in the content container and is not added
            // to the back stack.
            replace(binding.fcvContent.id, fragment)
            commit()
        }
    }

    /**
     * Screens that carry data pass their content or question into the new fragment, while object
     * screens need no arguments. Paywall screens come from storeFeatureApi, with V1 and V2 getting
     * the same two flags. Any screen type not listed here falls to the else branch and throws.
     */
    private fun createFragmentByName(screen: OnboardingScreen): Fragment {
        return when (screen) {
            is OnboardingScreen.Loading -> LoadingFragment.newInstance(screen.content)
            is OnboardingScreen.MultiSelectQuestion -> MultiSelectFragment.newInstance(screen.question)
            is OnboardingScreen.Paywall -> when (screen.type) {
                OnboardingScreen.Paywall.PaywallType.V1 -> storeFeatureApi.getSubscriptionV1Fragment(
                    false,
                    true
                )
                OnboardingScreen.Paywall.PaywallType.V2 -> storeFeatureApi.getSubscriptionV2Fragment(
                    false,
                    true
                )
            }
            is OnboardingScreen.SingleSelectQuestion -> SingleSelectFragment.newInstance(screen.question)
            is OnboardingScreen.SingleWithSubtitleQuestion -> SingleSelectWithSubtitleFragment.newInstance(
                screen.question
            )
            OnboardingScreen.Age -> AgeFragment.newInstance()
            OnboardingScreen.FailInfo -> FailInfoFragment.newInstance()
            OnboardingScreen.Graph -> GraphFragment.newInstance()
            OnboardingScreen.Height -> HeightFragment.newInstance()
            OnboardingScreen.Lifestyle -> LifestyleFragment.newInstance()
            OnboardingScreen.Start -> StartFragment.newInstance()
            OnboardingScreen.SuccessInfo -> SuccessInfoFragment.newInstance()
            OnboardingScreen.TargetGroups -> TargetGroupsFragment.newInstance()
            OnboardingScreen.Weight -> WeightFragment.newInstance()
            OnboardingScreen.WeightGoal -> WeightGoalFragment.newInstance()
            else -> throw IllegalStateException("Unknown screen $screen")
        }
    }
}
