/*
 * Feature contract that exposes both onboarding screen versions as fragments.
 */
package com.pritabex.onboarding

import androidx.fragment.app.Fragment

interface OnboardingFeatureApi {
    val onboardingFragment: Fragment
    val onboardingV2Fragment: Fragment
}
