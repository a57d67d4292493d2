/*
 * Holds one onboarding step: a video string and its questions.
 */
package com.pritabex.entity.general

data class OnboardingStep(
    val video: String,
    val questions: List<OnboardingQuestion>
)
