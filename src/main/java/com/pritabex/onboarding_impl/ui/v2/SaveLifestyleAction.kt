/*
 * Posts one captured Lifestyle value through the view model's fitness interactor when invoked from
 * a coroutine.
 */
package com.pritabex.onboarding_impl.ui.v2

import com.pritabex.entity.fitness.parameters.Lifestyle

internal class SaveLifestyleAction(
    private val viewModel : OnboardingV2ViewModel,
    private val lifestyle : Lifestyle
) {

    suspend operator fun invoke(){
        viewModel.fitnessInteractor.postLifestyle(lifestyle)
    }

}
