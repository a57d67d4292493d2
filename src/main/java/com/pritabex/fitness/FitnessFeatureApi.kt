package com.pritabex.fitness

import androidx.fragment.app.Fragment

/**
 * Exposes the fitness screens and the parameter pickers while their fragments stay inside
 * fitness_impl.
 */
interface FitnessFeatureApi {
    fun getFitnessProfileFragment(): Fragment

    fun getSummaryFragment(workoutId: String): Fragment

    fun getWeightPickerFragment(isBackgroundLight: Boolean = true): Fragment

    fun getWeightGoalPickerFragment(isBackgroundLight: Boolean = true): Fragment

    fun getHeightPickerFragment(isBackgroundLight: Boolean = true): Fragment

    fun getAgePickerFragment(isBackgroundLight: Boolean = true): Fragment
}
