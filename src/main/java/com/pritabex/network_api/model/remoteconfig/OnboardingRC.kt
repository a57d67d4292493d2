/*
 * Holds onboarding settings from remote config; steps nest videos and their questions.
 */
package com.pritabex.network_api.model.remoteconfig

data class OnboardingRC(
    val user_property: String,
    val is_story_available: Boolean,
    val paywall_type: String,
    val loading_messages: List<String>,
    val steps: List<Step>
)
