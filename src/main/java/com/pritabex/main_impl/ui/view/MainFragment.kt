/*
 * Hosts the app's top-level child screens in one container and moves between them. On a fresh
 * start it shows the splash screen, or skips straight to the post-splash step when the activity
 * intent asks. When splash completes, MainViewModel decides between home and onboarding, and
 * onboarding completion opens home. As the NavigationManager for child screens, it runs every
 * transaction, back-stack query, pop and fragment-result call on its childFragmentManager.
 * injectDependencies must run before the injected feature APIs are read.
 */
package com.pritabex.main_impl.ui.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.pritabex.feature_core.listeners.BackButtonListener
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.home.HomeFeatureApi
import com.pritabex.main_impl.R
import com.pritabex.main_impl.databinding.FragmentMainBinding
import com.pritabex.main_impl.di.injector
import com.pritabex.main_impl.ui.viewModel.MainViewModel
import com.pritabex.onboarding.OnboardingFeatureApi
import com.pritabex.onboarding.OnboardingHolder
import com.pritabex.splash.SplashFeatureApi
import com.pritabex.splash.SplashHolder
import javax.inject.Inject

class MainFragment: MVVMFragment<MainViewModel, FragmentMainBinding>(MainViewModel::class, FragmentMainBinding::class),
    NavigationManager,
    OnboardingHolder,
    SplashHolder
{
    companion object {
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }

    @Inject
    lateinit var homeFeatureApi: HomeFeatureApi

    @Inject
    lateinit var onboardingFeatureApi: OnboardingFeatureApi

    @Inject
    lateinit var splashFeatureApi: SplashFeatureApi

    // Fills the three lateinit feature APIs from a freshly built component; reading any of them
    // before this throws UninitializedPropertyAccessException.
    override fun injectDependencies() {
        injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on a fresh start: after recreation the child FragmentManager restores its own
        // fragments, and opening splash again would throw the restored screen back to splash.
        if (savedInstanceState == null) {
            // The splash screen is skipped only once; the flag is reset after use
            if (requireActivity().intent.getBooleanExtra("disabledSplash", false)) {
                    // Writing false back into the activity's intent means any later fresh
                    // MainFragment in this activity shows the splash again.
                    requireActivity().intent.putExtra("disabledSplash", false)
                    onSplashCompleted()
            } else {
                // Left off the back stack, so back navigation can never return to the splash.
                openFragment(
                    splashFeatureApi.getSplashFragment(),
                    addToBackStack = false
                )
            }

        }
    }

    override fun onOnboardingCompleted() {
        openFragment(homeFeatureApi.getHomeFragment(), addToBackStack = false)
    }

    override fun onSplashCompleted() {
        // Any result other than true sends the user to onboarding; either target replaces the
        // splash without a back-stack entry.
        if (viewModel.isOnboardingCompleted() == true) {
            openFragment(homeFeatureApi.getHomeFragment(), addToBackStack = false)
        } else {
            openFragment(onboardingFeatureApi.onboardingV2Fragment, addToBackStack = false)
        }
    }

    // Replaces whatever is in fcvContainer. Shared elements take priority over animations: when
    // any are passed, reordering is enabled and no custom animations are set. Otherwise back-stack
    // pushes slide in and slide out on pop, while plain replacements use the default enter and
    // exit pair both ways.
    override fun openFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        vararg sharedView: Pair<View, String>
    ) {
        val transaction = childFragmentManager.beginTransaction()
        if (sharedView.isNotEmpty()) {
            transaction.setReorderingAllowed(true)
            sharedView.forEachIndexed { _, view ->
                transaction.addSharedElement(view.first, view.second)
            }
        } else {
            if (addToBackStack) {
                transaction.setCustomAnimations(
                    R.anim.slide_fragment_enter,
                    R.anim.no_animation_exit,
                    R.anim.no_animation_enter,
                    R.anim.slide_fragment_exit
                )
            } else {
                transaction.setCustomAnimations(
                    R.anim.default_fragment_enter,
                    R.anim.default_fragment_exit,
                    R.anim.default_fragment_enter,
                    R.anim.default_fragment_exit
                )
            }
        }

        // The simple class name serves as both fragment tag and back-stack entry name, which is
        // how getFragmentFromBackStack maps an entry back to its fragment.
        transaction.replace(binding.fcvContainer.id, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        // commit() runs asynchronously, so the fragment is not yet attached when this returns, and
        // committing after state is saved throws IllegalStateException.
        transaction.commit()
    }

    // Counts back from the top: with 3 entries, entryCount 1 looks up index 2 (the newest) and
    // entryCount 3 looks up index 0. The entry name is used as a tag, so only entries pushed by
    // openFragment resolve. An empty stack, or an entryCount above the count, gives null.
    override fun getFragmentFromBackStack(entryCount: Int): Fragment? {
        if (childFragmentManager.backStackEntryCount - entryCount >= 0) {
            return if (childFragmentManager.backStackEntryCount != 0) {
                return childFragmentManager.findFragmentByTag(childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - entryCount).name)
            } else {
                null
            }
        } else {
            return null
        }
    }

    // Lays the fragment over the current one without removing it, tagging it or recording a
    // back-stack entry, so popBackStack does not take it away.
    override fun addFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.default_fragment_enter,
            R.anim.default_fragment_exit,
            R.anim.default_fragment_enter,
            R.anim.default_fragment_exit
        )
        transaction.add(binding.fcvContainer.id, fragment)
        transaction.commit()
    }

    override fun popBackStack() {
        childFragmentManager.popBackStack()
    }

    // A null name with INCLUSIVE unwinds every entry and returns the container to its state before
    // the first back-stack push.
    override fun popFlow() {
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Results and listeners go through childFragmentManager, so they connect only fragments hosted
    // in this container.
    override fun setFragmentResult(key: String, data: Bundle) {
        childFragmentManager.setFragmentResult(key, data)
    }

    override fun setFragmentResultListener(
        key: String,
        lifecycleOwner: LifecycleOwner,
        listener: (String, Bundle) -> Unit
    ) {
        childFragmentManager.setFragmentResultListener(key, lifecycleOwner) { requestKey, bundle ->
            listener(requestKey, bundle)
        }
    }

    override fun clearFragmentResultListener(key: String) {
        childFragmentManager.clearFragmentResultListener(key)
    }

    // Does nothing on an empty back stack. Otherwise each visible child either handles back itself
    // as a BackButtonListener or causes one pop of the child back stack.
    override fun onBackPressed() {
        with(childFragmentManager) {
            if (backStackEntryCount <= 0) return
            for (f in fragments) {
                if (f.isVisible) {
                    if (f is BackButtonListener) {
                        f.onBackPressed()
                    } else {
                        popBackStack()
                    }
                }
            }
        }
    }

}
