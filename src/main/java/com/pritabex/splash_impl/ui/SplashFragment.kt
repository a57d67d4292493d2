/*
 * Shows the splash screen. It injects itself through the splash component, makes the status bar
 * transparent each time it resumes, and watches the view model's one-shot navigation event. When
 * SplashEnded arrives, it finds the nearest parent fragment that implements SplashHolder, or else
 * the activity, and tells it the splash is done.
 */
package com.pritabex.splash_impl.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pritabex.feature_core.extensions.transparentStatusBar
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.splash.SplashHolder
import com.pritabex.splash_impl.databinding.FragmentSplashBinding
import com.pritabex.splash_impl.di.injector

class SplashFragment :
    MVVMFragment<SplashViewModel, FragmentSplashBinding>(
        SplashViewModel::class,
        FragmentSplashBinding::class
    ) {

    companion object {
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }

    /**
     * Builds a new component on each call and injects into this fragment.
     */
    override fun injectDependencies() {
        injector.inject(this)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity()).transparentStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // contentIfNotHandled lets an already handled event be skipped when it is delivered
        // again. Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.navigationActionState.observe(viewLifecycleOwner) { event ->
            when (event.contentIfNotHandled) {
                is SplashViewModel.ActionState.SplashEnded -> {
                    // Walk up the parent fragments, falling back to the activity
                    var fragment: Fragment = this@SplashFragment
                    var splashHolder: SplashHolder?
                    while (true) {
                        // At the top of the fragment chain only the activity is checked. If the
                        // activity does not implement SplashHolder, the holder stays null and the
                        // code below throws.
                        if (fragment.parentFragment == null) {
                            splashHolder = activity as? SplashHolder
                            break
                        }
                        fragment = fragment.requireParentFragment()
                        // The nearest implementing ancestor wins. If the splash sits inside B and
                        // B sits inside A, B is checked before A.
                        if (fragment is SplashHolder) {
                            splashHolder = fragment
                            break
                        }
                    }
                    (splashHolder ?: throw IllegalStateException(
                        "Not targetFragment, neither parentFragment " +
                            "(or activity) implements listener ${SplashHolder::class.java.simpleName}"
                    )).onSplashCompleted()
                }
                // Null means the event was already handled, so nothing happens.
                null -> {}
            }
        }
    }
}
