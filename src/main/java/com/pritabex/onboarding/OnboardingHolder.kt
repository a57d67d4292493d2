/*
 * Callback contract a host implements to learn that onboarding has finished.
 */
package com.pritabex.onboarding

interface OnboardingHolder {
    fun onOnboardingCompleted()
}
