/*
 * Single-select onboarding question; answer stays null until an option is chosen.
 */
package com.pritabex.onboarding_impl.domain

data class SingleSelectQuestion(
    val question: String,
    val answerOptions: List<String>,
    var answer: String? = null
) : OnboardingQuestion(OnboardingQuestion.VIEW_TYPE_SINGLE_SELECT)
