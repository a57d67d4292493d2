/*
 * Models onboarding questions as a closed set. Fixed screens such as height or age carry no data,
 * so each is a single object. Selection questions carry their question text and answer list. Only
 * those selection kinds are Parcelable, through the Parcelize plugin, so they can be passed inside
 * a Bundle.
 */
package com.pritabex.entity.general

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OnboardingQuestion {
    /**
     * Each constant's id is a lowercase string key for one question kind.
     */
    enum class QuestionTypes(val id: String) {
        LIFESTYLE("lifestyle"),
        TARGET_GROUPS("target_groups"),
        AGE("age"),
        WEIGHT("weight"),
        WEIGHT_GOAL("weight_goal"),
        HEIGHT("height"),
        MULTI_SELECT("multi_select"),
        SINGLE_SELECT("single_select"),
        SINGLE_WITH_SUBTITLE("single_with_subtitle")
    }

    object HeightQuestion : OnboardingQuestion()
    object WeightQuestion : OnboardingQuestion()
    object WeightGoalQuestion : OnboardingQuestion()
    object AgeQuestion : OnboardingQuestion()

    object TargetGroupsQuestion : OnboardingQuestion()

    object LifestyleQuestion : OnboardingQuestion()

    @Parcelize
    data class MultipleSelectionQuestion(
        val question: String,
        val answers: List<String>
    ) : Parcelable, OnboardingQuestion()

    @Parcelize
    data class SingleSelectionQuestion(
        val question: String,
        val answers: List<String>
    ) : Parcelable, OnboardingQuestion()

    @Parcelize
    data class SingleWithSubtitleQuestion(
        val question: String,
        val answers: List<String>
    ) : Parcelable, OnboardingQuestion()
}
