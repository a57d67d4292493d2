/*
 * Sends the captured target group list to the view model's fitness interactor when invoked.
 */
package com.pritabex.onboarding_impl.ui.v2

internal class SaveGroupsAction(
    private val viewModel: OnboardingV2ViewModel,
    private val groups : List<String>
) {

    suspend operator fun invoke() {
        viewModel.fitnessInteractor.postTargetGroups(groups)
    }

}
