/*
 * Closed base of the onboarding question types, each passing its own constant view-type id.
 */
package com.pritabex.onboarding_impl.domain

sealed class OnboardingQuestion(val viewId: Int) {
    companion object {
        const val VIEW_TYPE_MULTI_SELECT = 101
        const val VIEW_TYPE_SINGLE_SELECT = 102
    }
}
