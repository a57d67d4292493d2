package com.pritabex.entity.general

/**
 * Groups the onboarding settings, including the ordered steps and loading messages.
 */
data class OnboardingRemoteConfig (
    val user_property: String,
    val is_story_available: Boolean,
    val paywall_type: String,
    val loading_messages: List<String>,
    val steps: List<OnboardingStep>
)
