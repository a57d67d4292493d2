/*
 * Shows one onboarding slide whose progress bar and captions follow the shared
 * OnboardingV2ViewModel. On view creation it starts loading, asks the host to hide its own
 * progress bar, wires the continue button, then observes loadingValue for the bar and stateValue
 * for the stage. Stages 1 to 3 each start a video through the host and fade in one caption; stage
 * 4 reveals the continue button. The host is always an OnboardingContentListener found among the
 * parent fragments or the activity.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.loading

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.onboarding_impl.databinding.FragmentV2LoadingBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingContentListener
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel

class LoadingFragment : MVVMFragment<OnboardingV2ViewModel, FragmentV2LoadingBinding>(
    OnboardingV2ViewModel::class,
    FragmentV2LoadingBinding::class
) {

    override val isParentViewModel: Boolean = true

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    /**
     * This runs on every view creation, so a recreated view calls startLoading again and
     * re-registers observers tied to viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewSetup()
        setListeners()
        subToLiveData()
    }

    /**
     * The lookup walks parentFragment, then its parent and so on, takes the first that implements
     * OnboardingContentListener, falls back to the activity, and throws IllegalStateException if
     * none does; each callback below repeats it at the moment it runs.
     */
    private fun viewSetup() {
        viewModel.startLoading()

        // hide progress bar
        val contentListener = generateSequence(parentFragment) { it.parentFragment }
            .firstNotNullOfOrNull { it as? OnboardingContentListener }
            ?: activity as? OnboardingContentListener
            ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener")

        contentListener.hideProgressBar()
    }

    private fun setListeners() {
        binding.btnContinue.setOnClickListener {
            // open next step
            val contentListener = generateSequence(parentFragment) { it.parentFragment }
                .firstNotNullOfOrNull { it as? OnboardingContentListener }
                ?: activity as? OnboardingContentListener
                ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener")

            contentListener.openNextFragment()
        }
    }

    private fun subToLiveData() {
        // newInstance always stores this list, so the key exists for instances built there;
        // captions are picked with getOrNull, so a two-item list leaves stage 3 with an empty
        // caption.
        val content = requireArguments().getStringArrayList(ARG_CONTENT)!!

        viewModel.loadingValue.observe(viewLifecycleOwner) { binding.progressBar.progress = it }

        // Only the values 1 to 4 act; any other value is ignored.
        viewModel.stateValue.observe(viewLifecycleOwner) { nextStep ->
            when (nextStep) {
                // Stage 1 plays a video, then fades in caption 0; stages 2 and 3 do the same with
                // captions 1 and 2.
                1 -> {
                    val contentListener = generateSequence(parentFragment) { it.parentFragment }
                        .firstNotNullOfOrNull { it as? OnboardingContentListener }
                        ?: activity as? OnboardingContentListener
                        ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener")

                    contentListener.startVideo("https://api.fitapp.example/staging/data/app/onboarding/video/creating-plan-happy-girl.mp4")
                    showText(content.getOrNull(0) ?: "")
                }

                2 -> {
                    val contentListener = generateSequence(parentFragment) { it.parentFragment }
                        .firstNotNullOfOrNull { it as? OnboardingContentListener }
                        ?: activity as? OnboardingContentListener
                        ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener")

                    contentListener.startVideo("https://api.fitapp.example/staging/data/app/onboarding/video/creating-plan-workout.mp4")
                    showText(content.getOrNull(1) ?: "")
                }

                3 -> {
                    val contentListener = generateSequence(parentFragment) { it.parentFragment }
                        .firstNotNullOfOrNull { it as? OnboardingContentListener }
                        ?: activity as? OnboardingContentListener
                        ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener")

                    contentListener.startVideo("https://api.fitapp.example/staging/data/app/onboarding/video/creating-plan-mindfulness.mp4")
                    showText(content.getOrNull(2) ?: "")
                }

                4 -> {
                    // Alpha is zeroed before the button becomes visible, so it never shows at full
                    // opacity before the 200 ms fade.
                    binding.btnContinue.alpha = 0f
                    binding.btnContinue.visibility = View.VISIBLE

                    if (isBindingAvailable()) {
                        ObjectAnimator.ofFloat(binding.btnContinue, View.ALPHA, 0f, 1f).apply {
                            duration = 200
                        }.start()
                    }

                    // The corner radius shrinks from 24 dp to 8 dp over 400 ms; each frame checks
                    // the binding because the view may be destroyed mid-animation.
                    val cornerRadAnimation = ValueAnimator.ofInt(24.dp, 8.dp).apply {
                        duration = 400
                    }

                    cornerRadAnimation.addUpdateListener {
                        if (isBindingAvailable()) {
                            binding.btnContinue.cornerRadius = it.animatedValue as Int
                        }
                    }

                    cornerRadAnimation.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}
                        override fun onAnimationCancel(p0: Animator) {}
                        // The progress bar and tv2 are hidden only after the corner animation
                        // ends; INVISIBLE keeps their layout space.
                        override fun onAnimationEnd(p0: Animator) {
                            if (isBindingAvailable()) {
                                binding.progressBar.visibility = View.INVISIBLE
                                binding.tv2.visibility = View.INVISIBLE
                            }
                        }
                    })

                    cornerRadAnimation.start()
                }
            }
        }
    }

    /**
     * The text is swapped in onAnimationStart, when tv1's alpha has just been set to 0, so the old
     * caption is replaced while invisible and the new one fades in over one second.
     */
    private fun showText(text: String) {
        ObjectAnimator.ofFloat(binding.tv1, View.ALPHA, 0f, 1f).apply {
            duration = 1000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    binding.tv1.text = text
                }

                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        }.start()
    }

    companion object {
        private const val ARG_CONTENT = "content"

        /**
         * The list is copied into an ArrayList because putStringArrayList accepts only that type.
         */
        fun newInstance(content: List<String>) = LoadingFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(ARG_CONTENT, ArrayList(content))
            }
        }
    }
}
