/*
 * Supplies the feature's screens as plain Fragment instances, each built through the matching
 * fragment's newInstance factory, so callers depend only on FitnessFeatureApi.
 */
package com.pritabex.fitness_impl

import androidx.fragment.app.Fragment
import com.pritabex.fitness.FitnessFeatureApi
import com.pritabex.fitness_impl.ui.profile.ProfileFragment
import com.pritabex.fitness_impl.ui.settings.AgePickerFragment
import com.pritabex.fitness_impl.ui.settings.HeightPickerFragment
import com.pritabex.fitness_impl.ui.settings.WeightPickerFragment
import com.pritabex.fitness_impl.ui.summary.SummaryFragment
import javax.inject.Inject

class FitnessFeatureApiImpl @Inject constructor() : FitnessFeatureApi {

    override fun getFitnessProfileFragment(): Fragment = ProfileFragment.newInstance()

    /**
     * The workoutId is handed unchanged to SummaryFragment.newInstance.
     */
    override fun getSummaryFragment(workoutId: String): Fragment = SummaryFragment.newInstance(workoutId)

    override fun getWeightPickerFragment(isBackgroundLight: Boolean): Fragment =
        WeightPickerFragment.newInstance(isBackgroundLight)

    /**
     * Differs from getWeightPickerFragment only by passing true as the second newInstance
     * argument.
     */
    override fun getWeightGoalPickerFragment(isBackgroundLight: Boolean): Fragment =
        WeightPickerFragment.newInstance(isBackgroundLight, true)

    override fun getHeightPickerFragment(isBackgroundLight: Boolean): Fragment =
        HeightPickerFragment.newInstance(isBackgroundLight)

    override fun getAgePickerFragment(isBackgroundLight: Boolean): Fragment =
        AgePickerFragment.newInstance(isBackgroundLight)

}
