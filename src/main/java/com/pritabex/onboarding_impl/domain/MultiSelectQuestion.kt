/*
 * Multi-select onboarding question whose answers list starts empty and holds the chosen options.
 */
package com.pritabex.onboarding_impl.domain

data class MultiSelectQuestion(
    val question: String,
    val answerOptions: List<String>,
    var answers: List<String> = emptyList()
) : OnboardingQuestion(OnboardingQuestion.VIEW_TYPE_MULTI_SELECT)
