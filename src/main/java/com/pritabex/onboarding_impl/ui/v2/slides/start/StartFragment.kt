/*
 * Runs the first onboarding slide. It fades in two lines of text and then the continue and sign-in
 * controls on a fixed timeline, and it starts Google sign-in through an activity-result launcher.
 * The launcher is registered in onAttach from a manager obtained through the injected
 * ProfileFeatureApi, so that field must be injected before onAttach runs. A returned account token
 * goes to the shared view model's signInWithGoogle. The view model's authorizing state then
 * switches the sign-in controls between loading and idle.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.start

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.FragmentV2StartBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingContentListener
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel
import com.pritabex.profile.GoogleSignInManager
import com.pritabex.profile.ProfileFeatureApi
import javax.inject.Inject

class StartFragment : MVVMFragment<OnboardingV2ViewModel, FragmentV2StartBinding>(
    OnboardingV2ViewModel::class,
    FragmentV2StartBinding::class
) {

    /**
     * True, so the view model instance is resolved through the parent rather than owned by
     * this fragment.
     */
    override val isParentViewModel: Boolean = true

    @Inject
    lateinit var profileFeatureApi: ProfileFeatureApi

    /**
     * Set in onAttach. The result callback reaches it through a safe call, so a null manager means
     * no token lookup.
     */
    private var googleSignInManager: GoogleSignInManager? = null

    /**
     * Because the type is star-projected, launch accepts only null, which is what both sign-in
     * click handlers pass.
     */
    lateinit var googleSignInLauncher: ActivityResultLauncher<*>

    companion object {
        fun newInstance(): StartFragment = StartFragment()
    }

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The manager is built from the application context rather than the attaching activity.
        googleSignInManager = profileFeatureApi.getGoogleSignInManager(context.applicationContext)
        // Registration happens in onAttach, before the fragment is created. If getAccountToken
        // yields null, for example because sign-in was cancelled or failed, no sign-in call is
        // made.
        googleSignInLauncher =
            registerForActivityResult(googleSignInManager!!.getActivityResultContract()) { activityResult ->
                googleSignInManager?.getAccountToken(activityResult)?.let { accountToken ->
                    viewModel.signInWithGoogle(accountToken)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewSetup()
        setListeners()
        subToLiveData()
    }

    /**
     * All animated views start INVISIBLE, so they keep their layout space while hidden.
     */
    private fun viewSetup() {
        bindProgressButton(binding.tvSignIn)
        binding.bntContinue.visibility = View.INVISIBLE
        binding.tvSignIn.visibility = View.INVISIBLE
        binding.btnSignIn.visibility = View.INVISIBLE
        binding.tv1.visibility = View.INVISIBLE
        binding.tv2.visibility = View.INVISIBLE
        // The three animators form a timeline from the start() calls. The first line fades over
        // 2000–4000 ms, the second over 4000–6000 ms, and the buttons over 6000–8000 ms.
        ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = 2000
            duration = 2000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    if (isBindingAvailable())   binding.tv1.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            addUpdateListener {
                // The animators are never cancelled here, so callbacks can still arrive after the
                // view is destroyed. This guard skips them once the binding is gone.
                if (!isBindingAvailable()) return@addUpdateListener
                binding.tv1.alpha = it.animatedValue as Float
            }
            start()
        }
        // Starts 4000 ms after start(), which is exactly when the first fade ends.
        ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = 4000
            duration = 2000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    if (isBindingAvailable())    binding.tv2.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            addUpdateListener {
                if (!isBindingAvailable()) return@addUpdateListener
                binding.tv2.alpha = it.animatedValue as Float
            }
            start()
        }
        // The three buttons share one animator, so they appear and fade in together.
        ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = 6000
            duration = 2000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    if (isBindingAvailable()) {
                        binding.bntContinue.visibility = View.VISIBLE
                        binding.tvSignIn.visibility = View.VISIBLE
                        binding.btnSignIn.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            addUpdateListener {
                if (!isBindingAvailable()) return@addUpdateListener
                binding.bntContinue.alpha = it.animatedValue as Float
                binding.btnSignIn.alpha = it.animatedValue as Float
                binding.tvSignIn.alpha = it.animatedValue as Float
            }
            start()
        }
    }

    private fun setListeners() {
        // Logs the start event on the view model, then hands navigation to the nearest ancestor
        // that implements OnboardingContentListener.
        binding.bntContinue.setOnClickListener {
            viewModel.sendOnStartClickedEvent()
            // Walk up the parent fragments; the activity is checked once there is no parent left
            var fragment: Fragment = this
            var listener: OnboardingContentListener?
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
            (listener
                ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener"))
                .openNextFragment()
        }

        // Both sign-in controls launch the same registered contract.
        binding.btnSignIn.setOnClickListener {
            googleSignInLauncher.launch(null)
        }

        binding.tvSignIn.setOnClickListener {
            googleSignInLauncher.launch(null)
        }
    }

    private fun subToLiveData() {
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.authorizing.observe(viewLifecycleOwner) {
            // Any Result other than InProgress returns the controls to idle. Subtypes not listed
            // are ignored, because this when is a statement and need not be exhaustive.
            when(it) {
                is Result.InProgress -> {
                    setSelectorLoading(true)
                }
                is Result.Error -> {
                    setSelectorLoading(false)
                }
                is Result.Success -> {
                    setSelectorLoading(false)
                }
            }
        }
    }

    /**
     * A true argument means authorizing is in progress, and it disables the controls rather than
     * enabling them.
     */
    private fun setSelectorLoading(isEnabled: Boolean) {
        if (isEnabled) {
            // Both sign-in buttons are disabled while authorizing so neither launches a second sign-in.
            // hideProgress restores its text from the string resource.
            binding.tvSignIn.isEnabled = false
            binding.btnSignIn.isEnabled = false
            // Only tvSignIn shows the spinner, since it is the only view bound as a progress
            // button in viewSetup. btnSignIn is just disabled.
            binding.tvSignIn.showProgress {
                buttonText = getString(R.string.loading)
                progressColor = Color.WHITE
            }
        } else {
            binding.tvSignIn.isEnabled = true
            binding.btnSignIn.isEnabled = true
            binding.tvSignIn.hideProgress(R.string.i_m_already_a_user_sign_in)
        }
    }
}
