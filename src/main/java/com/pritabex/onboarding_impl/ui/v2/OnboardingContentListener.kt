/*
 * Callbacks for onboarding content: video playback, progress bar, navigation and closing.
 */
package com.pritabex.onboarding_impl.ui.v2

interface OnboardingContentListener {
    fun startVideo(urlForOpen: String)
    fun showProgressBar()
    fun hideProgressBar()
    fun openNextFragment()
    fun closeOnboarding()
}
