/*
 * Dagger-injectable implementation of the onboarding feature API, backed by the version one and
 * version two onboarding fragments.
 */
package com.pritabex.onboarding_impl

import androidx.fragment.app.Fragment

import com.pritabex.onboarding.OnboardingFeatureApi
import com.pritabex.onboarding_impl.ui.v1.OnboardingFragment
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2Fragment

import javax.inject.Inject

class OnboardingFeatureApiImpl @Inject constructor() : OnboardingFeatureApi {
    /**
     * The getter runs on every read, so each access calls newInstance again instead of reusing a
     * fragment.
     */
    override val onboardingFragment: Fragment
        get() = OnboardingFragment.newInstance()
    override val onboardingV2Fragment: Fragment
        get() = OnboardingV2Fragment.newInstance()
}
